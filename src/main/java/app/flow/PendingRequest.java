package app.flow;

/** A request waiting for its answer. */
public final class PendingRequest {
    /**
     * Null until the answer is set.
     */
    public Object value;
}
