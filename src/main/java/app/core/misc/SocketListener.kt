package app.core.misc

/** Apollo's websocket listener (kind 9): the socket's job and its message channel. */
class SocketListener(val job: Any?, val kind: Int, val channel: Any?)
