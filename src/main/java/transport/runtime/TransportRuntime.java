/*
 * Holds what transport work needs: an executor, the backend registry, a work scheduler, an event
 * store and a synchronization guard, all fixed at construction. EventScheduleTask reads the
 * registry and the guard from it.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import events.RuntimeEntryPoint;

import backends.BackendRegistry;

import persistence.EventStore;

import sync.SynchronizationGuard;

import work.WorkScheduler;

public final class TransportRuntime implements TransportComponent
{
    /**
     * A single logger, named after RuntimeEntryPoint, that EventScheduleTask also writes to.
     */
    public static final Logger logger = Logger.getLogger(RuntimeEntryPoint.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard)
    {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
