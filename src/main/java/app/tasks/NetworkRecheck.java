package app.tasks;

import app.core.NetworkStatus;
import app.core.NetworkMonitor;

/**
 * The network re-check that a NetworkMonitor posts (kind 8; other kinds do nothing): when the
 * network status differs from the last one seen, the monitor keeps it and the network status publishes it.
 */
public final class NetworkRecheck implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public NetworkRecheck(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            NetworkMonitor monitor = (NetworkMonitor) this.owner;
            NetworkStatus networkStatus = (NetworkStatus) this.target;
            boolean connected = networkStatus.isConnected();
            if (connected != monitor.connected) {
                monitor.connected = connected;
                networkStatus.publish(connected);
            }
        }
    }
}
