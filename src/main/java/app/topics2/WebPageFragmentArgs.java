/*
 * Navigation arguments for the web page fragment: a required, non-null web URL and two flags that
 * default to false. fromBundle validates and reads the three keys, and toBundle writes the same
 * keys. equals, hashCode and toString cover the same three fields, so a bundle round trip yields
 * an equal object.
 */
package app.topics2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageFragmentArgs implements NavArgs {
    public static final WebPageFragmentArgsCompanion Companion = new WebPageFragmentArgsCompanion();
    public final boolean isFromNotification;
    public final boolean isHome;
    public final String webUrl;

    /**
     * Bit 2 of mask forces isHome to false, and isFromNotification is always false here; for
     * example, mask 2 with isHome true gives false, while mask 0 keeps true.
     */
    public WebPageFragmentArgs(int mask, String webUrl, boolean isHome) {
        this(webUrl, (mask & 2) != 0 ? false : isHome, false);
    }

    public static final WebPageFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WebPageFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with separate messages.
        if (!bundle.containsKey("web_url")) {
            throw new IllegalArgumentException("Required argument \"web_url\" is missing and does not have an android:defaultValue");
        }
        String webUrl = bundle.getString("web_url");
        if (webUrl == null) {
            throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
        }
        // Absent flags read as false.
        boolean isHome = bundle.containsKey("is_home") ? bundle.getBoolean("is_home") : false;
        boolean isFromNotification = bundle.containsKey("is_from_notification") ? bundle.getBoolean("is_from_notification") : false;
        return new WebPageFragmentArgs(webUrl, isHome, isFromNotification);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPageFragmentArgs)) {
            return false;
        }
        WebPageFragmentArgs webPageFragmentArgs = (WebPageFragmentArgs) obj;
        return Intrinsics.areEqual(this.webUrl, webPageFragmentArgs.webUrl) && this.isHome == webPageFragmentArgs.isHome && this.isFromNotification == webPageFragmentArgs.isFromNotification;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, in the same order that equals compares
        // them.
        return (((this.webUrl.hashCode() * 31) + Boolean.hashCode(this.isHome)) * 31) + Boolean.hashCode(this.isFromNotification);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebPageFragmentArgs(webUrl=");
        sb.append(this.webUrl);
        sb.append(", isHome=");
        sb.append(this.isHome);
        sb.append(", isFromNotification=");
        sb.append(this.isFromNotification);
        sb.append(')');
        return sb.toString();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", this.webUrl);
        bundle.putBoolean("is_home", this.isHome);
        bundle.putBoolean("is_from_notification", this.isFromNotification);
        return bundle;
    }

    public WebPageFragmentArgs(String webUrl, boolean isHome, boolean isFromNotification) {
        this.webUrl = webUrl;
        this.isHome = isHome;
        this.isFromNotification = isFromNotification;
    }
}
