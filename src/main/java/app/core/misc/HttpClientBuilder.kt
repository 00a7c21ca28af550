/*
 * Holds the mutable settings for an HttpClient, which copies every field once at construction.
 * Fields left null are kept null by the client.
 */
package app.core.misc

import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.internal.asFactory

/**
 * OkHttp's OkHttpClient.Builder: the settings the client copies (defaults as OkHttp's), in OkHttp's
 * order.
 */
class HttpClientBuilder {
    @JvmField var dispatcher: Any? = null
    @JvmField var connectionPool: Any? = null
    /**
     * Callers add to these lists, and the client takes its own copy.
     */
    @JvmField val interceptors: MutableList<Any?> = ArrayList()
    @JvmField val networkInterceptors: MutableList<Any?> = ArrayList()
    /**
     * By default each call gets EventListener.NONE, which ignores every event.
     */
    @JvmField var eventListenerFactory: Any? = EventListener.NONE.asFactory()
    @JvmField var retryOnConnectionFailure: Any? = true
    @JvmField var authenticator: Any? = null
    @JvmField var followRedirects: Any? = true
    @JvmField var followSslRedirects: Any? = true
    @JvmField var cookieJar: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var dns: Any? = null
    @JvmField var proxy: Any? = null
    @JvmField var proxySelector: Any? = null
    @JvmField var proxyAuthenticator: Any? = null
    @JvmField var socketFactory: Any? = null
    @JvmField var sslSocketFactoryOrNull: Any? = null
    @JvmField var x509TrustManagerOrNull: Any? = null
    /**
     * HTTP/2 is listed first, with HTTP/1.1 as the fallback.
     */
    @JvmField var protocols: List<Any?> = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
    @JvmField var hostnameVerifier: Any? = null
    @JvmField var certificatePinner: Any? = null
    @JvmField var certificateChainCleaner: Any? = null
    /**
     * A call timeout of 0 means no limit on the whole call. The other three timeouts default to
     * 10_000 ms, that is 10 s each.
     */
    @JvmField var callTimeout = 0
    @JvmField var connectTimeout = 10_000
    @JvmField var readTimeout = 10_000
    @JvmField var writeTimeout = 10_000
    /**
     * A ping interval of 0 sends no pings, and websocket messages under 1024 bytes are not
     * compressed.
     */
    @JvmField var pingInterval = 0L
    @JvmField var minWebSocketMessageToCompress = 1024L
    @JvmField var routeDatabase: Any? = null
}
