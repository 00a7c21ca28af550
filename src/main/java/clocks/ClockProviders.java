package clocks;

import app.inject.ValueProvider;

/** datatransport's two clock providers: PRIMARY wall time (event clock), SECONDARY uptime. */
public final class ClockProviders {
    public static final ValueProvider PRIMARY = () -> (Clock) System::currentTimeMillis;
    public static final ValueProvider SECONDARY = () -> (Clock) android.os.SystemClock::elapsedRealtime;

    private ClockProviders() {
    }
}
