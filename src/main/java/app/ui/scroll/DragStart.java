package app.ui.scroll;

/** A drag started at a packed offset. */
public final class DragStart {
    /**
     * The x and y of the position are packed into one long.
     */
    public final long position;

    public DragStart(long position) {
        this.position = position;
    }
}
