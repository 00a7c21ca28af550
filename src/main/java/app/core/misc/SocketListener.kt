package app.core.misc

/** Apollo's websocket listener: the socket's job and its message channel. */
class SocketListener(val job: Any?, val kind: Int, val channel: Any?)
