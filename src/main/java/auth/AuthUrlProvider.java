package auth;

import app.core.SiteUris;

import app.navstate.FlavorBuildConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AuthUrlProvider {
    public final FlavorBuildConfig flavorBuildConfig;

    /** The random state of the sign-in in progress (MainScreen.startLogin), which the redirect must bring back. */
    public String state;

    /** The PKCE code verifier of the sign-in in progress, sent again with the token exchange. */
    public String codeVerifier;
    public final SiteUris siteUris;

    public AuthUrlProvider(SiteUris siteUris, FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(siteUris, "siteUris");
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.siteUris = siteUris;
        this.flavorBuildConfig = flavorBuildConfig;
        // Empty until assigned; buildAuthUrl reads homeUri instead of this field.
        this.codeVerifier = "";
    }

    // Strips the scheme, reverses the dot-separated host labels and uses them as the callback scheme.
    public final String buildAuthUrl() {
        String authority = this.siteUris.homeUri.toString();
        Intrinsics.checkNotNullExpressionValue(authority, "toString(...)");
        return CollectionsKt.joinToString(CollectionsKt.reversed(StringsKt.split(StringsKt.replace(authority, "https://", "", false), new String[]{"."}, false, 0)), ".", "", "", -1, "...", null).concat("://auth/aid");
    }
}
