package app.connections;

import android.view.inputmethod.InputConnection;

/** An input connection handed out by a session; release closes the delegate. */
public final class TrackedConnection {
    public InputConnection delegate;

    /**
     * delegate is not final and may be replaced after construction.
     */
    public TrackedConnection(InputConnection delegate) {
        this.delegate = delegate;
    }

    public void release(InputConnection connection) {
        connection.closeConnection();
    }
}
