package nodes;

/** A layout node that provides alignment lines. */
public interface LinesOwner {
    /**
     * Whether this node has been placed by its parent.
     */
    boolean isPlaced();

    LineSet lines();

    void layoutChildren();

    CoordinatorNode innerNode();
}
