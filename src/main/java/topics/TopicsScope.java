package topics;

import coroutines.Resumable;

/** A pointer-event handler scope with the continuation waiting for the next event. */
public final class TopicsScope {
    public Resumable pending;
}
