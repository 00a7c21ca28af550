package app.core.misc

/** OkHttp's websocket upgrade callback: the socket and the upgrade request. */
class UpgradeCallback(val webSocket: Any?, val kind: Int, val request: Any?)
