package transport.runtime;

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
    public final r6.a_2 packageName;

    public EventStoreParts(Clock eventClock, Clock uptimeClock, EventStoreConfig config, SchemaManager schemaManager, r6.a_2 packageName) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
