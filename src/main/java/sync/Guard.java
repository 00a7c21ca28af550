package sync;

/**
 * Guards the work that must not run concurrently with other store work.
 */
public interface Guard {
}
