/*
 * Holds the state of one websocket: its request, its handshake key, its upgrade call and the
 * failure that ended it.
 */
package app.core.misc

import java.util.Random
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.internal.concurrent.TaskRunner
import okio.ByteString.Companion.toByteString

/**
 * OkHttp's RealWebSocket: [key] is the Sec-WebSocket-Key, [call] the upgrade call; [failWebSocket]
 * fails the socket.
 */
class OkHttpWebSocket(
    val taskRunner: TaskRunner,
    val originalRequest: Request,
    val listener: Any,
    random: Random,
    val pingIntervalMillis: Long,
    val minimumDeflateSize: Long
) {
    /**
     * 16 random bytes in Base64 give a 24-character key.
     */
    @JvmField val key: String = ByteArray(16).also { random.nextBytes(it) }.toByteString().base64()
    @JvmField var call: UpgradeCall? = null
    var failure: Exception? = null

    /**
     * Only records the failure; nothing is closed here.
     */
    fun failWebSocket(e: Exception) {
        failure = e
    }

    companion object {
        /**
         * The upgrade handshake runs over HTTP/1.1 only.
         */
        @JvmField
        val ONLY_HTTP1 = listOf(Protocol.HTTP_1_1)
    }
}
