package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's feature flags and settings from Firebase Remote Config.
 */
public final class ConfigRepository {
    public final FirebaseRemoteConfig config;
    /** Minimum time between two fetches of the remote values. */
    public final int minimumFetchIntervalSeconds;

    public ConfigRepository(int minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        // Uses the shared default instance, so every repository reads the same values.
        this.config = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Returns false for a key that has neither a remote nor a default value.
     */
    public final boolean getBoolean(String key) {
        return this.config.getBoolean(key);
    }
}
