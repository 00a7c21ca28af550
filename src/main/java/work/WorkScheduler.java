package work;

import events.EventContext;

/**
 * Schedules the upload of the events stored for a context.
 */
public interface WorkScheduler {
    /**
     * attemptNumber 1 is the first attempt, as EventScheduleSection passes.
     */
    void schedule(EventContext context, int attemptNumber);
}
