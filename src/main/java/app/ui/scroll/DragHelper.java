package app.ui.scroll;

/** Waits for a drag of a pointer; null when none starts. */
public final class DragHelper {
    private DragHelper() {
    }

    /**
     * Always returns null, so callers always see that no drag started.
     */
    public static Object awaitDrag(Object scope, long pointerId, Object onDrag, AwaitDragContinuation continuation) {
        return null;
    }
}
