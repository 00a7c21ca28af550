package app.ui.scroll;

/** Scroll delta gathered until the next frame. */
public final class DeltaAccumulator {
    /**
     * This field has no synchronization, so writers and readers must stay on one thread.
     */
    public float pending;
}
