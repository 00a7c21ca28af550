package app.core;

import android.net.Uri;

import app.navigation.NewsSiteSet;
import app.navstate.ScopeHolder;
import app.runtime.LazyValue;
import app.runtime.RuntimeHelpers;
import app.support.Checks;

/**
 * Fixed site addresses plus lazily derived URI and host sets.
 */
public final class SiteUris {
    public final Uri adUri;
    public final LazyValue hosts;
    public final Uri homeUri;
    public final NewsSiteSet sourceConfig;
    public final Uri sportsUri;
    public final LazyValue uris;

    public SiteUris(ScopeHolder scopeHolder) {
        Checks.checkNotNullParameter(scopeHolder, "flavorBuildConfig");
        this.sourceConfig = scopeHolder.scopeKey;
        // normalizeScheme lowercases the scheme so later comparisons do not depend on case.
        Uri normalizeScheme = Uri.parse("https://www.newsdesk.example").normalizeScheme();
        Checks.checkNotNull(normalizeScheme);
        this.homeUri = normalizeScheme;
        Uri normalizeScheme2 = Uri.parse("https://www.sportstream.example/?publication=www.newsdesk.example").normalizeScheme();
        Checks.checkNotNull(normalizeScheme2);
        this.sportsUri = normalizeScheme2;
        Uri normalizeScheme3 = Uri.parse("https://www.account.example").normalizeScheme();
        Checks.checkNotNull(normalizeScheme3);
        this.adUri = normalizeScheme3;
        // Both sets are lazy, and hosts reads uris, so neither parses anything until first used.
        this.uris = RuntimeHelpers.lazy(new HostSetProvider(this, 1));
        this.hosts = RuntimeHelpers.lazy(new HostSetProvider(this, 0));
    }
}
