package app.core.misc

/** Closes the websocket when the channel closes; the kind is 15. */
class WebSocketCloseHandler(val kind: Int, val target: Any?)
