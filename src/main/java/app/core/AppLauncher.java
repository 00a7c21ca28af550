/*
 * Launches other installed apps by package name and exposes a fixed list of e-paper app packages.
 * The constructor splits one comma-separated string into ePaperPackages, and getValues hands out
 * that list. launchApp first calls isInstalled, then asks the package manager for the package's
 * launch intent and starts it. When the package is missing, has no launch intent, or its activity
 * cannot be found, launchApp does nothing and reports nothing.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.navstate.FlavorBuildConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class AppLauncher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
    public final Context context;
    public final List ePaperPackages;

    public AppLauncher(Context context, FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.context = context;
        // Splitting on commas lets this single string list several packages; with no comma it yields
        // a one-element list.
        this.ePaperPackages = StringsKt.split("no.pririno.eavis", new String[]{","}, false, 0);
    }

    /** The e-paper app packages, as the main activity reads the e-paper setting. */
    public final List<String> getValues() {
        // Returns the same list instance on every call, as built once in the constructor.
        return this.ePaperPackages;
    }

    public final boolean isInstalled(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        try {
            // Flag 0 asks for no extra metadata, because only whether the lookup throws matters
            // here.
            this.context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            // An unknown package surfaces only as NameNotFoundException, which this treats as not
            // installed.
            return false;
        }
    }

    public final void launchApp(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (isInstalled(packageName)) {
            try {
                Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
                // The package manager returns null when the package has no launcher activity, and
                // then nothing is started.
                if (launchIntentForPackage != null) {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(this.context instanceof Activity)) {
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    this.context.startActivity(launchIntentForPackage);
                }
            } catch (ActivityNotFoundException unused) {
            }
        }
    }
}
