package app.storage;

import app.inject.ValueProvider;
import clocks.Clock;

/**
 * Provides the wall clock the transport scheduler's config is built with.
 */
public final class AppStorage implements ValueProvider {
    @Override
    public Object get() {
        Clock clock = System::currentTimeMillis;
        return clock;
    }
}
