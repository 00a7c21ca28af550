package transport.runtime;

import java.util.concurrent.Executor;

import persistence.EventStore;

import sync.SynchronizationGuard;

import work.WorkScheduler;

/**
 * Datatransport's DefaultScheduler: the executor, backend registry, work scheduler, event store and
 * guard it schedules with (TransportRuntime holds the same five parts).
 */
public final class DefaultScheduler implements Scheduler {
    public final Executor executor;
    public final MetadataBackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    /**
     * Per SynchronizationGuard, store work that must not overlap other store work runs under this
     * lock.
     */
    public final SynchronizationGuard guard;

    /**
     * The five parts are stored as given, without null checks.
     */
    public DefaultScheduler(Executor executor, MetadataBackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
