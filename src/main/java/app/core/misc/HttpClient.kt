/*
 * Takes a snapshot of an HttpClientBuilder: each field reads the builder's value once, when the
 * client is built. Reassigning a builder field afterwards does not change an existing client.
 */
package app.core.misc

/** OkHttp's OkHttpClient: the settings of its builder. */
class HttpClient(builder: HttpClientBuilder) {
    @JvmField val dispatcher = builder.dispatcher
    @JvmField val connectionPool = builder.connectionPool
    /**
     * toList copies the lists, so interceptors added to the builder later are not seen here.
     */
    @JvmField val interceptors: List<Any?> = builder.interceptors.toList()
    @JvmField val networkInterceptors: List<Any?> = builder.networkInterceptors.toList()
    /**
     * The remaining fields hold the builder's objects by reference, not copies.
     */
    @JvmField val eventListenerFactory = builder.eventListenerFactory
    @JvmField val retryOnConnectionFailure = builder.retryOnConnectionFailure
    @JvmField val authenticator = builder.authenticator
    @JvmField val followRedirects = builder.followRedirects
    @JvmField val followSslRedirects = builder.followSslRedirects
    @JvmField val cookieJar = builder.cookieJar
    @JvmField val cache = builder.cache
    @JvmField val dns = builder.dns
    /**
     * Nulls from the builder stay null, and nothing is defaulted here.
     */
    @JvmField val proxy = builder.proxy
    @JvmField val proxySelector = builder.proxySelector
    @JvmField val proxyAuthenticator = builder.proxyAuthenticator
    @JvmField val socketFactory = builder.socketFactory
    @JvmField val sslSocketFactoryOrNull = builder.sslSocketFactoryOrNull
    @JvmField val x509TrustManagerOrNull = builder.x509TrustManagerOrNull
    @JvmField val protocols = builder.protocols
    @JvmField val hostnameVerifier = builder.hostnameVerifier
    @JvmField val certificatePinner = builder.certificatePinner
    @JvmField val certificateChainCleaner = builder.certificateChainCleaner
    /**
     * Timeout values are copied unchanged, in the builder's units.
     */
    @JvmField val callTimeout = builder.callTimeout
    @JvmField val connectTimeout = builder.connectTimeout
    @JvmField val readTimeout = builder.readTimeout
    @JvmField val writeTimeout = builder.writeTimeout
    @JvmField val pingInterval = builder.pingInterval
    @JvmField val minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress
    @JvmField val routeDatabase = builder.routeDatabase
}
