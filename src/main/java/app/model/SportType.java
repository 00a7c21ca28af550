package app.model;

import events.EventContext;
import events.EventRecord;

import transport.runtime.TransportRuntime;

/**
 * The critical section EventScheduleTask runs under the guard: stores the event, then schedules
 * its upload (first attempt). Kind 4 is the one built in the tree.
 */
public final class SportType {
    public final TransportRuntime runtime;
    public final EventContext context;
    public final EventRecord event;
    public final int kind;

    public SportType(TransportRuntime runtime, EventContext context, EventRecord event, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    public Object execute() {
        this.runtime.eventStore.persist(this.context, this.event);
        this.runtime.workScheduler.schedule(this.context, 1);
        return null;
    }
}
