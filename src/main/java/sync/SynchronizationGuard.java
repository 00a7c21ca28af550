package sync;

/**
 * Datatransport's store lock (synchronization.SynchronizationGuard): guards the work that must not
 * run concurrently with other store work.
 */
public interface SynchronizationGuard {
}
