package app.sync;

/**
 * Marker type over SyncCallbackFuture; adds no members.
 */
public interface PendingCallbackFuture extends SyncCallbackFuture {
}
