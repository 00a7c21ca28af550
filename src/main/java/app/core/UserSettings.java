package app.core;

import android.content.Context;

import app.prefs.PreferenceKey;
import app.support.Checks;

/**
 * Preference keys for one user's settings; the context is only held here.
 */
public final class UserSettings {
    public final Context context;
    public final PreferenceKey uuidKey;

    public UserSettings(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        // The stored key name must stay stable or previously saved UUIDs are no longer found.
        this.uuidKey = new PreferenceKey("user_uuid");
    }
}
