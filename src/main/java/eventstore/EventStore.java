package eventstore;

/** datatransport's persisted event store (scheduling.persistence.EventStore), as a type only. */
public interface EventStore {
}
