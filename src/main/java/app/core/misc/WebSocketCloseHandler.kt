package C

/** A handler of a merged class; kind 15: closes the websocket when the channel closes. */
class h_2(val kind: Int, val target: Any?)
