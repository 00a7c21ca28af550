package app.render;

/** A layout node; attached while it has an owner. */
public final class LayoutNodeHandle {
    public TransformOwner owner;

    public boolean isAttached() {
        // Being attached means only that owner is non-null, so clearing owner detaches the node.
        return owner != null;
    }
}
