package nodes;

/** A layout coordinator and the one it wraps (null at the innermost). */
public class CoordinatorNode {
    /**
     * Following wrapped from the outermost coordinator reaches null after the innermost one.
     */
    public CoordinatorNode wrapped;
}
