package z3;

import android.os.SystemClock;

import dagger.internal.Factory;

/** The transport's two clocks (datatransport's TimeModule): a is the wall clock, b the uptime clock. */
public final class a_2 {
    public static final Factory<b_2> a = () -> System::currentTimeMillis;
    public static final Factory<b_2> b = () -> SystemClock::elapsedRealtime;

    private a_2() {
    }
}
