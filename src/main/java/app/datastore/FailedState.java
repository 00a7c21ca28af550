package app.datastore;

/** The store state after reading or writing failed for good. */
public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
