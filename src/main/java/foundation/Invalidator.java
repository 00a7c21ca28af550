package foundation;

/** Asks for a redraw or re-layout. */
public interface Invalidator {
    /**
     * Called when a redraw or re-layout is needed.
     */
    void invalidate();
}
