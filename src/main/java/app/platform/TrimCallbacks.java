/*
 * Runs the same single Runnable for configuration changes, low memory and memory trims, ignoring
 * the configuration and the level it is given.
 */
package app.platform;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Clears cached resources on configuration change, low memory or trim. */
public final class TrimCallbacks implements ComponentCallbacks2 {
    public final Runnable onChange;

    public TrimCallbacks(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onChange.run();
    }

    @Override
    public void onLowMemory() {
        onChange.run();
    }

    @Override
    public void onTrimMemory(int level) {
        // Every trim level, from the mildest to the most critical, triggers the same clear,
        // because level is never compared.
        onChange.run();
    }
}
