package v3;

/** Datatransport's Scheduler: schedules the events the transport runtime sends. */
public interface c_2 {
}
