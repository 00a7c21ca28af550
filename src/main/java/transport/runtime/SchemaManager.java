package transport.runtime;

import android.content.Context;

/** What the transport event store's database is made from (datatransport's SchemaManager): version, context and name. */
public final class SchemaManager {
    /**
     * EventStoreModule.SCHEMA_VERSION hands out this constant; schemaVersion below holds whatever
     * the constructor received.
     */
    public static final int SCHEMA_VERSION = 7;
    public final int schemaVersion;
    public final Context context;
    public final String dbName;

    public SchemaManager(int schemaVersion, Context context, String dbName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.dbName = dbName;
    }
}
