package input;

import android.view.inputmethod.InputConnection;

/** Holds an input connection until it is released. */
public final class ConnectionHolder {
    public InputConnection connection;

    public ConnectionHolder(InputConnection connection) {
        this.connection = connection;
    }

    public void release(InputConnection connection) {
        connection.closeConnection();
    }
}
