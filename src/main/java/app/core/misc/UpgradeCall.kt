package app.core.misc

import okhttp3.Request

/** OkHttp's RealCall; [enqueue] enqueues it with a callback (no dispatcher here: the callback is kept). */
class UpgradeCall(val client: HttpClient, val originalRequest: Request, val forWebSocket: Boolean) {
    var callback: Any? = null

    /**
     * A second enqueue replaces the first callback.
     */
    fun enqueue(responseCallback: Any) {
        callback = responseCallback
    }
}
