package app.compose;

import android.view.Choreographer;

/** Frame clock driven by a choreographer. */
public final class ChoreographerClock {
    /**
     * A Choreographer belongs to one thread, so frames arrive on that thread.
     */
    public final Choreographer choreographer;

    public ChoreographerClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
