package app.ui.scroll;

/** A drag moved by a packed offset delta. */
public final class DragDelta {
    /**
     * Both axis offsets are packed into one long, as OffsetValues.x and y read them.
     */
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
