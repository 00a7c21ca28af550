package app.storage;

import javax.inject.Provider;
import app.time.Clock;

/**
 * Provides the wall clock the transport scheduler's config is built with.
 */
public final class AppStorage implements Provider {
    @Override
    public Object get() {
        Clock clock = System::currentTimeMillis;
        return clock;
    }
}
