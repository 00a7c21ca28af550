package transport.runtime;

import events.EventContext;
import events.EventRecord;


/**
 * The critical section EventScheduleTask runs under the guard: stores the event, then schedules
 * its upload (first attempt). EventScheduleTask builds it with kind 4.
 */
public final class EventScheduleSection {
    public final TransportRuntime runtime;
    public final EventContext context;
    public final EventRecord event;
    public final int kind;

    public EventScheduleSection(TransportRuntime runtime, EventContext context, EventRecord event, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    public Object execute() {
        // Persisting first means the upload scheduled next finds this event already stored.
        this.runtime.eventStore.persist(this.context, this.event);
        // Attempt number 1 is the first upload attempt for this context.
        this.runtime.workScheduler.schedule(this.context, 1);
        // The section yields no result.
        return null;
    }
}
