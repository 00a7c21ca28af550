package app.core.misc

import android.os.Bundle

/** GoogleApiClient.ConnectionCallbacks: the client connected, or its connection was suspended. */
interface ConnectionCallbacks {
    /**
     * cause is one of GoogleApiClient's CAUSE_ constants.
     */
    fun onConnectionSuspended(cause: Int)

    fun onConnected(connectionHint: Bundle?)
}
