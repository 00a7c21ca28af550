package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import androidx.lifecycle.LiveData

/**
 * Whether the device is online, as LiveData: while observed, a NetworkMonitor re-checks the state
 * about a second after a network is gained or lost.
 */
class NetworkStatus(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmField
    val handler: Lazy<Handler> = lazy { HandlerProvider.INSTANCE.invoke() as Handler }

    private var monitor: NetworkMonitor? = null

    fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only the internet capability counts. No active network, or no capabilities, gives false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override fun onActive() {
        // Sets the value at once, so observers do not wait for the first network change.
        value = isConnected()
        monitor = NetworkMonitor(this).also { connectivityManager.registerDefaultNetworkCallback(it) }
    }

    override fun onInactive() {
        // Unregister before dropping the monitor. Otherwise the callback stays registered with
        // nobody observing.
        monitor?.let { connectivityManager.unregisterNetworkCallback(it) }
        monitor = null
    }

    /** Publishes a state found on another thread. */
    fun publish(connected: Boolean) = postValue(connected)
}
