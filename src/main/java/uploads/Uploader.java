/*
 * Bundles the nine collaborators an event uploader is built from: a context, a backend registry,
 * an event store, a work scheduler, an executor, a synchronization guard, two clocks and a health
 * metrics store, all kept in final public fields.
 */
package uploads;

import android.content.Context;

import backends.BackendRegistry;
import clocks.Clock;
import eventstore.HealthMetricsStore;
import persistence.EventStore;
import sync.SynchronizationGuard;
import work.WorkScheduler;

import java.util.concurrent.Executor;

/** datatransport's event uploader (jobscheduling.Uploader): the parts it is built from. */
public final class Uploader {
    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    /**
     * Both clocks share the Clock type, so the constructor cannot catch swapped arguments: clock
     * must come before uptimeClock, or the two will be silently exchanged.
     */
    public final Clock uptimeClock;
    public final HealthMetricsStore clientHealthMetricsStore;

    public Uploader(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler, Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock, HealthMetricsStore clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
