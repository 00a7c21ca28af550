package app.dragdrop;

/** Whether a node is attached to the tree. */
public final class NodeHandle {
    /**
     * Starts false. Each DropNode creates and owns its own handle.
     */
    public boolean attached;
}
