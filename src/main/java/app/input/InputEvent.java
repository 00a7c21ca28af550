package app.input;

/** An input event handed to a sink. */
public final class InputEvent {
    /**
     * Stored as given; any type, null included.
     */
    public final Object payload;

    public InputEvent(Object payload) {
        this.payload = payload;
    }
}
