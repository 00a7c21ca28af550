package app.time;

import clocks.Clock;
import javax.inject.Provider;

/**
 * Provides the wall clock the transport scheduler's config is built with.
 */
public final class WallClockProvider implements Provider {
    @Override
    public Object get() {
        // Wall time in ms since the epoch, so it jumps when the device clock is changed.
        Clock clock = System::currentTimeMillis;
        return clock;
    }
}
