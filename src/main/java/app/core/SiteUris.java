/*
 * Gathers the fixed site addresses and the news-site set from the flavor config, and decides
 * whether a URL gets the auto-login redirect. uris and hosts are lazy and built by
 * HostSetProvider, with hosts derived from uris, so the news-site strings are parsed only on first
 * use. getAidLoginUrlService checks the URL's host against hosts and, on a match, builds the login
 * address.
 */
package app.core;

import android.net.Uri;

import app.navigation.NewsSiteSet;
import app.navstate.FlavorBuildConfig;
import java.util.HashSet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SiteUris {
    public final Uri accountUri;
    public final Lazy hosts;
    public final Uri homeUri;
    public final NewsSiteSet newsSites;
    public final Uri sportsUri;
    public final Lazy uris;

    public SiteUris(FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.newsSites = flavorBuildConfig.sites;
        // normalizeScheme lower-cases the scheme, so differences in scheme case do not affect
        // later comparisons.
        Uri normalizeScheme = Uri.parse("https://www.newsdesk.example").normalizeScheme();
        Intrinsics.checkNotNull(normalizeScheme);
        this.homeUri = normalizeScheme;
        Uri normalizeScheme2 = Uri.parse("https://www.sportstream.example/?publication=www.newsdesk.example").normalizeScheme();
        Intrinsics.checkNotNull(normalizeScheme2);
        this.sportsUri = normalizeScheme2;
        Uri normalizeScheme3 = Uri.parse("https://www.account.example").normalizeScheme();
        Intrinsics.checkNotNull(normalizeScheme3);
        this.accountUri = normalizeScheme3;
        this.uris = LazyKt.lazy(new HostSetProvider(this, 1));
        this.hosts = LazyKt.lazy(new HostSetProvider(this, 0));
    }

    /**
     * The login portal's auto-login address that signs the token's user in and then opens url;
     * null when url is not on one of the news sites, where that sign-in does not apply.
     */
    public final String getAidLoginUrlService(String token, String url) {
        // The host must match exactly, so an unlisted subdomain counts as not a news site. An
        // unparseable URL yields a null host, which is not in the set, so the method returns null.
        if (!((HashSet) this.hosts.getValue()).contains(Uri.parse(url).getHost())) {
            return null;
        }
        // Uri.encode escapes reserved characters such as & and =, so the token and the target URL
        // each stay a single query value.
        return "https://www.login-portal.example/auth/logg_inn/auto?access_token=" + Uri.encode(token)
                + "&requestedUrl=" + Uri.encode(url) + "&context=app_login_android";
    }
}
