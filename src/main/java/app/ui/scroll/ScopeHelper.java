package app.ui.scroll;

/** Runs a pointer detector in a scope; null when no gesture is found. */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /**
     * Always returns null, so no gesture is ever reported.
     */
    public static Object detect(Object scope, DetectGestureContinuation continuation) {
        return null;
    }
}
