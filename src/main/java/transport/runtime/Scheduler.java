package transport.runtime;

/** Datatransport's Scheduler: schedules the events the transport runtime sends. */
public interface Scheduler {
}
