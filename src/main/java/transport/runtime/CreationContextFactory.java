package r3;

import android.content.Context;

import z3.b_2;

/** What the transport's backends are created with (datatransport's CreationContextFactory): context and the two clocks. */
public final class d_2 {
    public final Context applicationContext;
    public final b_2 wallClock;
    public final b_2 monotonicClock;

    public d_2(Context applicationContext, b_2 wallClock, b_2 monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
