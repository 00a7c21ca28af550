package app.core.misc

/** Apollo's WebSocketConnection over OkHttp: the message channel and the socket. */
class OkHttpWebSocketConnection(val channel: MessageChannel, val webSocket: OkHttpWebSocket)
