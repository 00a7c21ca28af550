/*
 * Holds the five limits the event store is built with, all fixed at construction.
 */
package transport.runtime;

/** Datatransport's EventStoreConfig: the limits of the event store (DEFAULT: 10 MB, batches of 200, events kept 7 days). */
public final class EventStoreConfig {
    /**
     * DEFAULT works out to 10,485,760 bytes of storage, load batches of 200, a 10,000 ms wait to
     * enter the critical section, an event age of 604,800,000 ms, and 81,920 bytes per blob row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10 * 1024 * 1024L, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
