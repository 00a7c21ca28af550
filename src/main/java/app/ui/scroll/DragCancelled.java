package app.ui.scroll;

/** The drag was cancelled. */
public final class DragCancelled {
    /**
     * This is the one shared instance, because the constructor is private.
     */
    public static final DragCancelled INSTANCE = new DragCancelled();

    private DragCancelled() {
    }
}
