package app.ui.scroll;

import androidx.compose.foundation.gestures.ScrollScope;

/** Decides the fling that follows a drag with the given velocity; returns the velocity left. */
public interface FlingHandler {
    /**
     * A return of 0 means the fling used up all of the velocity.
     */
    float fling(ScrollScope scope, float initialVelocity);
}
