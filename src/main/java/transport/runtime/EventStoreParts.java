package x3;

/**
 * Datatransport's SQLiteEventStore: its clocks, its limits, its schema and the provider of the
 * package name.
 */
public final class j_2 {
    public final z3.b_2 eventClock;
    public final z3.b_2 uptimeClock;
    public final a_2 config;
    public final l_2 schemaManager;
    public final r6.a_2 packageName;

    public j_2(z3.b_2 eventClock, z3.b_2 uptimeClock, a_2 config, l_2 schemaManager, r6.a_2 packageName) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
