package v3;

import java.util.concurrent.Executor;

/**
 * Datatransport's DefaultScheduler: the executor, backend registry, work scheduler, event store and
 * guard it schedules with (transport.runtime.TransportRuntime holds the same five parts).
 */
public final class b_2 implements c_2 {
    public final Executor executor;
    public final r3.e_2 backendRegistry;
    public final w3.d_2 workScheduler;
    public final x3.d_2 eventStore;
    public final y3.c_2 guard;

    public b_2(Executor executor, r3.e_2 backendRegistry, w3.d_2 workScheduler, x3.d_2 eventStore, y3.c_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
