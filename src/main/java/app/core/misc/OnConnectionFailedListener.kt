/*
 * Callback for a Google Play services client whose connection attempt failed.
 */
package app.core.misc

import com.google.android.gms.common.ConnectionResult

/** GoogleApiClient.OnConnectionFailedListener. */
interface OnConnectionFailedListener {
    fun onConnectionFailed(result: ConnectionResult)
}
