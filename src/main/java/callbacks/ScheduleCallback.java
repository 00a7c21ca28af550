package callbacks;

/**
 * Told how scheduling an event went: null on success, the exception otherwise.
 */
public interface ScheduleCallback {
    /**
     * Check error for null before using it, because null means success.
     */
    void onScheduled(Exception error);
}
