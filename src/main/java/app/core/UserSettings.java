/*
 * Holds the context and the DataStore string key "user_uuid". UuidSaver writes the user's id under
 * this key.
 */
package app.core;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {
    public final Context context;
    public final Preferences.Key<String> uuidKey;

    public UserSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.uuidKey = PreferencesKeys.stringKey("user_uuid");
    }
}
