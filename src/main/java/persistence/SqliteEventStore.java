package persistence;

import transport.runtime.EventScheduleSection;

import sync.SynchronizationGuard;

/**
 * An event store that is also the guard: it runs a task as one critical section.
 */
public interface SqliteEventStore extends EventStore, SynchronizationGuard {
    /** Runs task under the guard and returns its result. */
    Object runGuarded(EventScheduleSection task);
}
