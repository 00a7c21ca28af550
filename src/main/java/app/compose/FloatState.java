package app.compose;

/** A readable float value. */
public interface FloatState {
    /**
     * Read anew on each call. The value may change between calls.
     */
    float getValue();
}
