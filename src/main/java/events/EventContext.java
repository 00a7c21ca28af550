package events;

/**
 * Where an event goes: the name of the backend that sends it.
 */
public final class EventContext {
    public final String backendName;

    /**
     * The name is stored as given; null is not rejected.
     */
    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
