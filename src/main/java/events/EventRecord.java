package events;

/**
 * One event on its way to a transport backend.
 */
public class EventRecord {
}
