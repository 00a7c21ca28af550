package transport.runtime;

import android.content.Context;

import clocks.Clock;

/** What the transport's backends are created with (datatransport's CreationContextFactory): context and the two clocks. */
public final class CreationContextFactory {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    /**
     * All three are kept as passed, without null checks; backends created later read these same
     * instances.
     */
    public CreationContextFactory(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
