package g8

import H0.p_2
import java.util.Random
import okio.ByteString.Companion.toByteString

/**
 * OkHttp's RealWebSocket: f is the Sec-WebSocket-Key, g the upgrade call; c fails the socket.
 */
class f(
    val taskRunner: W7.d_2,
    val originalRequest: p_2.Request,
    val listener: Any,
    random: Random,
    val pingIntervalMillis: Long,
    val minimumDeflateSize: Long
) {
    @JvmField val f: String = ByteArray(16).also { random.nextBytes(it) }.toByteString().base64()
    @JvmField var g: X7.j_2? = null
    var failure: Exception? = null

    fun c(e: Exception) {
        failure = e
    }

    companion object {
        @JvmField
        val w = listOf(T7.v_2.HTTP_1_1)
    }
}
