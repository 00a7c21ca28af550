package app.core.misc

/** A listener of a merged class; kind 9: Apollo's websocket listener (job, message channel). */
class SocketListener(val job: Any?, val kind: Int, val channel: Any?)
