package gestures;

import kotlin.coroutines.Continuation;

/** A pointer-event handler scope with the continuation waiting for the next event. */
public final class PointerEventHandlerScope {
    /**
     * Starts null; holds the continuation to resume with the next event.
     */
    public Continuation pending;
}
