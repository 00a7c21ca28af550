package app.overscroll;

/** Overscroll effect: takes a packed delta from a source and performs the scroll through performScroll. */
public interface OverscrollHandler {
    /**
     * performScroll is passed untyped; implementers cast it to the callback they expect.
     */
    long applyToScroll(long delta, int source, Object performScroll);
}
