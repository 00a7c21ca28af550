package g4

/** A callback of a merged class; kind 1: OkHttp's websocket upgrade callback (socket, request). */
class d_2(val target: Any?, val kind: Int, val extra: Any?)
