package app.core.misc

import com.google.android.gms.common.internal.BaseGmsClient

/**
 * BaseGmsClient: [getRemoteService] gets the remote service for the scopes [getScopes];
 * [onConnectionFailedListener] hears of failed connections.
 */
abstract class GmsServiceClient {
    /**
     * While this is null, no one hears of failed connections.
     */
    @JvmField var onConnectionFailedListener: BaseGmsClient.BaseOnConnectionFailedListener? = null

    abstract fun getRemoteService(accountAccessor: Any?, scopes: Set<*>)

    abstract fun getScopes(): Set<*>
}
