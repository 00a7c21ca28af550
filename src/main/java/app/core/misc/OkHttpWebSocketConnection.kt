package L2

/** Apollo's WebSocketConnection over OkHttp: the message channel and the socket. */
class b_2(val channel: H2.b_2, val webSocket: g8.f)
