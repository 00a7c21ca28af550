package app.core.misc

/** Closes the websocket when the channel closes. */
class WebSocketCloseHandler(val kind: Int, val webSocket: Any?)
