package app.runtime;

import android.os.Looper;
import android.view.Choreographer;

/** The choreographer of the main thread, taken when this class loads on it. */
public final class FrameClock {
    /**
     * Null if the class first loads off the main thread, and it is never retried.
     */
    public static final Choreographer choreographer =
            Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance() : null;

    private FrameClock() {
    }
}
