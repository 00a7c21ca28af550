/*
 * Turns each network gain or loss reported by ConnectivityManager into a NetworkRecheck, posted
 * one second later on the handler that NetworkStatus creates lazily. connected is seeded from the
 * status at construction time.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.NetworkRecheck;

/**
 * Reacts to network gains and losses by scheduling a delayed re-check on the network status's handler.
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final NetworkStatus networkStatus;
    public boolean connected;

    public NetworkMonitor(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
        this.connected = networkStatus.isConnected();
    }

    /**
     * Synchronized on the monitor. Each callback still posts its own re-check, so a burst of
     * changes queues several of them.
     */
    public final synchronized void refresh() {
        NetworkStatus networkStatus = this.networkStatus;
        ((Handler) networkStatus.handler.getValue()).postDelayed(new NetworkRecheck(this, 8, networkStatus), 1000L);
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        refresh();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        refresh();
    }
}
