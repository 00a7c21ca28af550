package app.sync;

import app.callbacks.CallbackFuture;

/**
 * Callback future that the marker types PendingCallbackFuture and ScheduledCallbackFuture extend;
 * adds no members.
 */
public interface SyncCallbackFuture extends CallbackFuture {
}
