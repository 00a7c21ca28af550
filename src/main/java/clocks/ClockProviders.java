package clocks;

import javax.inject.Provider;

/** datatransport's two clock providers: PRIMARY wall time (event clock), SECONDARY uptime. */
public final class ClockProviders {
    public static final Provider PRIMARY = () -> (Clock) System::currentTimeMillis;
    public static final Provider SECONDARY = () -> (Clock) android.os.SystemClock::elapsedRealtime;

    private ClockProviders() {
    }
}
