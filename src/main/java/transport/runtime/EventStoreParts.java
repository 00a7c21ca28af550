package transport.runtime;

import javax.inject.Provider;

import clocks.Clock;

/**
 * Datatransport's SQLiteEventStore: its clocks, its limits, its schema and the provider of the
 * package name.
 */
public final class EventStoreParts {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final EventStoreConfig config;
    public final SchemaManager schemaManager;
    /**
     * A raw Provider: get() returns Object, so callers must cast the package name.
     */
    public final Provider packageName;

    /**
     * All five parts are stored as given.
     */
    public EventStoreParts(Clock eventClock, Clock uptimeClock, EventStoreConfig config, SchemaManager schemaManager, Provider packageName) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
