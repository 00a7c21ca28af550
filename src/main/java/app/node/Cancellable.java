package app.node;

/** Work that can be cancelled. */
public interface Cancellable {
    /**
     * Cancels this work; the effect of a second call is left to implementers.
     */
    void cancel();
}
