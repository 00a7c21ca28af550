package state;

/** A state value handed to a holder. */
public final class StateValue {
    public final Object value;

    /**
     * The wrapped value is fixed at construction and may be null.
     */
    public StateValue(Object value) {
        this.value = value;
    }
}
