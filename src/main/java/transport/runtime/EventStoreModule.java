package transport.runtime;

import dagger.internal.Factory;

/** The transport event store's settings (datatransport's EventStoreModule): its database name and its schema version. */
public final class EventStoreModule {
    public static final Factory<String> DB_NAME = () -> "com.google.android.datatransport.events";
    /**
     * Reads SchemaManager's constant, so both always report the same version, 7.
     */
    public static final Factory<Integer> SCHEMA_VERSION = () -> SchemaManager.SCHEMA_VERSION;

    private EventStoreModule() {
    }
}
