package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LiveData;

import app.core.HandlerProvider;
import app.core.NetworkMonitor;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether the device has an internet connection, updated about a second after a network is gained
 * or lost (NetworkMonitor) while the value is observed.
 */
public final class NetworkStatus extends LiveData<Boolean> {
    public final ConnectivityManager connectivityManager;
    /** The handler NetworkMonitor posts its delayed re-checks on. */
    public final Lazy handler = LazyKt.lazy(new HandlerProvider(0));
    public NetworkMonitor monitor;

    public NetworkStatus(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        setValue(isConnected());
    }

    public final boolean isConnected() {
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Publishes a new connection state (from any thread). */
    public final void update(boolean connected) {
        postValue(connected);
    }

    @Override
    protected void onActive() {
        this.monitor = new NetworkMonitor(this);
        this.connectivityManager.registerDefaultNetworkCallback(this.monitor);
    }

    @Override
    protected void onInactive() {
        if (this.monitor != null) {
            this.connectivityManager.unregisterNetworkCallback(this.monitor);
            this.monitor = null;
        }
    }
}
