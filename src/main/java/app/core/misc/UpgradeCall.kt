package X7

/** OkHttp's RealCall; e enqueues it with a callback (no dispatcher here: the callback is kept). */
class j_2(val client: T7.u_2, val originalRequest: H0.p_2.Request, val forWebSocket: Boolean) {
    var callback: Any? = null

    fun e(responseCallback: Any) {
        callback = responseCallback
    }
}
