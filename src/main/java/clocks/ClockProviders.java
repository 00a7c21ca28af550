package clocks;

import javax.inject.Provider;

/** datatransport's two clock providers: the event clock (wall time) and the uptime clock. */
public final class ClockProviders {
    public static final Provider EVENT_CLOCK = () -> (Clock) System::currentTimeMillis;
    /**
     * elapsedRealtime keeps counting through deep sleep and ignores changes to the wall clock.
     */
    public static final Provider UPTIME_CLOCK = () -> (Clock) android.os.SystemClock::elapsedRealtime;

    private ClockProviders() {
    }
}
