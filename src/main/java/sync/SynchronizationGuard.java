package sync;

/** datatransport's store lock (synchronization.SynchronizationGuard), as a type only. */
public interface SynchronizationGuard {
}
