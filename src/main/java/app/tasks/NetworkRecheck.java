package app.tasks;

import app.core.ConnectivityObserver;
import app.core.NetworkMonitor;

/**
 * The network re-check that a NetworkMonitor posts (kind 8; other kinds do nothing): when the
 * observer's state differs from the last one seen, the monitor keeps it and the observer publishes it.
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
            ConnectivityObserver observer = (ConnectivityObserver) this.target;
            boolean connected = observer.isConnected();
            if (connected != monitor.connected) {
                monitor.connected = connected;
                observer.publish(connected);
            }
        }
    }
}
