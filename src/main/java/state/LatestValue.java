package state;

import kotlin.jvm.functions.Function1;

/** Holds the latest state value and an optional listener. */
public final class LatestValue {
    public StateValue value;
    public Function1 listener;

    /**
     * Replaces the held value only; a null value is stored as given.
     */
    public void update(StateValue value) {
        this.value = value;
    }
}
