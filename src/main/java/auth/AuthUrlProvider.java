package auth;

import app.core.SiteUris;

import app.navstate.ScopeHolder;

import kotlin.jvm.internal.Intrinsics;

import O6.f;
import O6.n_2;

import t6.l_2;

public final class AuthUrlProvider {
    public final ScopeHolder flavorBuildConfig;

    public String host;
    public final SiteUris uriUtils;

    public AuthUrlProvider(SiteUris siteUris, ScopeHolder scopeHolder) {
        Intrinsics.checkNotNullParameter(siteUris, "uriUtils");
        Intrinsics.checkNotNullParameter(scopeHolder, "flavorBuildConfig");
        this.uriUtils = siteUris;
        this.flavorBuildConfig = scopeHolder;
        // Empty until assigned; buildAuthUrl reads homeUri instead of this field.
        this.host = "";
    }

    // Strips the scheme, reverses the dot-separated host labels and uses them as the callback scheme.
    public final String buildAuthUrl() {
        String authority = this.uriUtils.homeUri.toString();
        Intrinsics.checkNotNullExpressionValue(authority, "toString(...)");
        return l_2.n0(l_2.t0(f.F0(n_2.i0(authority, "https://", ""), new String[]{"."})), ".", null, null, null, 62).concat("://auth/aid");
    }
}
