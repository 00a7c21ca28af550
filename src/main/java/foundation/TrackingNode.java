package foundation;

/** A node that invalidates on pointer movement while enabled. */
public final class TrackingNode {
    /**
     * Mutable, so tracking can be switched on or off without a new node.
     */
    public boolean enabled;
    public final Invalidator invalidator;

    public TrackingNode(boolean enabled, Invalidator invalidator) {
        this.enabled = enabled;
        this.invalidator = invalidator;
    }
}
