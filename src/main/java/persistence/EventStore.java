package persistence;

import events.EventContext;
import events.EventRecord;

/**
 * Keeps events until they are uploaded.
 */
public interface EventStore {
    /**
     * Keeps event together with its context and returns nothing.
     */
    void persist(EventContext context, EventRecord event);
}
