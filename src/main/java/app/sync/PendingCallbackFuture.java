package app.sync;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Marker type over ListenableFuture; adds no members.
 */
public interface PendingCallbackFuture extends ListenableFuture {
}
