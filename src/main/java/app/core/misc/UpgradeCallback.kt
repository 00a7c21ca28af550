package app.core.misc

/** OkHttp's websocket upgrade callback (socket, request); the kind is 1. */
class UpgradeCallback(val target: Any?, val kind: Int, val extra: Any?)
