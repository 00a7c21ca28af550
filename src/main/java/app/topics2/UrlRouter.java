/*
 * Decides where a link requested by the WebView goes, returning false to let the WebView load it
 * and true when the link is handled elsewhere. Sports links go to the sports app or an external
 * viewer. Links that are off both the current page's host and the site host set go to a login
 * coroutine when they are on the account host, and to an external viewer otherwise.
 */
package app.topics2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import app.content.TokenVerifier;
import app.core.AppLauncher;
import app.core.SiteUris;
import app.navigation.MainScreen;

import java.util.HashSet;

public final class UrlRouter {

    // Returns true when the URL is handled outside of the web view
    public static boolean routeUrl(WebView view, Uri uri, String currentUrl, MainScreen mainScreen, SiteUris siteUris,
            TokenVerifier tokenVerifier) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
        Intrinsics.checkNotNullParameter(mainScreen, "mainScreen");
        Intrinsics.checkNotNullParameter(siteUris, "siteUris");
        Intrinsics.checkNotNullParameter(tokenVerifier, "tokenVerifier");
        // Host comparisons go through Intrinsics.areEqual, so a null host matches only another null.
        if (Intrinsics.areEqual(uri.getHost(), siteUris.sportsUri.getHost())) {
            AppLauncher appLauncher = mainScreen.appLauncher;
            if (appLauncher.isInstalled("no.pririno.direktesport")) {
                appLauncher.launchApp("no.pririno.direktesport");
            } else {
                mainScreen.openExternalUri(mainScreen.context, uri);
            }
            // An empty currentUrl means no page has been recorded yet, so the home page is loaded
            // behind the redirect.
            if (currentUrl.equals("")) {
                view.loadUrl(siteUris.homeUri.toString());
            }
            return true;
        }
        if (!Intrinsics.areEqual(Uri.parse(currentUrl).getHost(), uri.getHost())
                && !CollectionsKt.contains((HashSet) siteUris.hosts.getValue(), uri.getHost())) {
            if (Intrinsics.areEqual(uri.getHost(), siteUris.accountUri.getHost())) {
                // Runs on the IO dispatcher and does not wait; true is returned at once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginUrlAction(tokenVerifier, uri, mainScreen, view, null));
                return true;
            }
            Context context = view.getContext();
            mainScreen.openExternalUri(context, uri);
            return true;
        }
        return false;
    }
}
