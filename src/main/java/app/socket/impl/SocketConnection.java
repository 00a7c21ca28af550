package app.socket.impl;

import app.socket.SocketHandle;
import okhttp3.WebSocket;

/** A web socket connection. */
public final class SocketConnection implements SocketHandle {
    private final WebSocket socket;

    public SocketConnection(WebSocket socket) {
        this.socket = socket;
    }

    /** Closes with code and reason (a String or null). */
    public boolean close(Object reason, int code) {
        return socket.close(code, (String) reason);
    }
}
