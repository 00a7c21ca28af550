/*
 * Forwards configuration changes and low-memory warnings to one Runnable, so a cache can be
 * dropped on either signal.
 */
package app.platform;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/** Clears cached resources when the configuration changes. */
public final class ConfigCallbacks implements ComponentCallbacks {
    /**
     * It is run on whichever thread delivers the callback, and the new configuration is not passed
     * to it.
     */
    public final Runnable onChange;

    public ConfigCallbacks(Runnable onChange) {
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
}
