package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Holds the app's private identifier preferences file and the device's secure Android ID. Both are
 * read once at construction.
 */
public final class DeviceIdentifiers {

    public static final IdentifiersCompanion Companion = new IdentifiersCompanion();

    public final SharedPreferences prefs;
    public final String androidId;
    public final String deviceId;

    public DeviceIdentifiers(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Private, so only this app can open the file.
        this.prefs = context.getSharedPreferences("no.nyhetsvarsel.amedia.identifiers", Context.MODE_PRIVATE);
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        this.androidId = id;
        // A random id kept in the identifiers file, so it stays the same across starts.
        String stored = this.prefs.getString("device_id", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            this.prefs.edit().putString("device_id", stored).apply();
        }
        this.deviceId = stored;
    }
}
