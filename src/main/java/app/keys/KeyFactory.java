package app.keys;

import app.navstate.FlavorBuildConfig;
import app.navstate.AppResources;

import javax.inject.Provider;

/**
 * Key 1 gives the FlavorBuildConfig, key 2 the AppResources, key 3 the remote config fetch interval in
 * seconds for ConfigRepository.
 */
public final class KeyFactory implements Provider {
    /**
     * 3600 seconds is one hour. It is boxed as Integer because ModuleFactory case 2 unboxes it.
     */
    public static final int CONFIG_FETCH_INTERVAL_SECONDS = 3600;
    public final int key;

    public KeyFactory(int key) {
        this.key = key;
    }

    @Override
    public final Object get() {
        // Keys 1 and 2 build a new object on every call. Every other key, not only 3, returns the
        // interval.
        switch (this.key) {
            case 1:
                return new FlavorBuildConfig();
            case 2:
                return new AppResources();
            default:
                return Integer.valueOf(CONFIG_FETCH_INTERVAL_SECONDS);
        }
    }
}
