package app.socket;

/** An open socket. */
public interface SocketHandle {
}
