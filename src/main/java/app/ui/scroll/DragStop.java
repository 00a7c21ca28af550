package app.ui.scroll;

/** A drag ended with a packed velocity. */
public final class DragStop {
    /**
     * The velocity on both axes is packed into one long.
     */
    public final long velocity;

    public DragStop(long velocity) {
        this.velocity = velocity;
    }
}
