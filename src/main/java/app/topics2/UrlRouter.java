package app.topics2;

import Q6.A_2;
import Q6.I_2;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import app.content.TokenVerifier;
import app.core.AppLauncher;
import app.core.SiteUris;
import app.main.MainNavigation;
import app.navigation.Navigation;

import java.util.HashSet;

public final class UrlRouter {

    // Returns true when the URL is handled outside of the web view
    public static boolean routeUrl(WebView view, Uri uri, String currentUrl, Navigation navigation, SiteUris uriUtils,
            TokenVerifier loginRepository) {
        G6.j_2.f(view, "view");
        G6.j_2.f(currentUrl, "currentUrl");
        G6.j_2.f(navigation, "navigation");
        G6.j_2.f(uriUtils, "uriUtils");
        G6.j_2.f(loginRepository, "loginRepository");
        // Host comparisons go through G6.j_2.a, so a null host matches only another null.
        if (G6.j_2.a(uri.getHost(), uriUtils.sportsUri.getHost())) {
            MainNavigation mainNavigation = (MainNavigation) navigation;
            AppLauncher appLauncher = mainNavigation.appLauncher;
            if (appLauncher.isInstalled("no.pririno.direktesport")) {
                appLauncher.launch("no.pririno.direktesport");
            } else {
                mainNavigation.openUri(mainNavigation.context, uri);
            }
            // With no page loaded yet, the front page is loaded so the view is not left blank.
            if (currentUrl.equals("")) {
                view.loadUrl("https://www.newspaper.example");
            }
            return true;
        }
        if (!G6.j_2.a(Uri.parse(currentUrl).getHost(), uri.getHost())
                && !t6.l_2.f0((HashSet) uriUtils.hosts.getValue(), uri.getHost())) {
            if (G6.j_2.a(uri.getHost(), uriUtils.adUri.getHost())) {
                // Runs on the I_2.b dispatcher and does not wait; true is returned at once.
                A_2.s(A_2.a(I_2.b), null, 0, new LoginUrlAction(loginRepository, uri, navigation, view, null), 3);
                return true;
            }
            Context context = view.getContext();
            ((MainNavigation) navigation).openUri(context, uri);
            return true;
        }
        // Same host or a known host: the web view loads it itself.
        return false;
    }
}
