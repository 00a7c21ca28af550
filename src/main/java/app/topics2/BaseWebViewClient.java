/*
 * Connects a WebView to the app. It records the last visited URL, and when navigation reaches a
 * new page path it sends a screen-view analytics event and refreshes the back-press handler. Every
 * link decision goes to UrlRouter.routeUrl, and page finishes and host lookup errors drive the
 * TimerViewModel's loading flag and timeout handler. currentUrl is the shared state:
 * doUpdateVisitedHistory writes it and shouldOverrideUrlLoading hands it to the router.
 * onPageFinished casts this object to FragmentWebViewClient to reach the fragment's binding, so
 * any other subclass fails there with a ClassCastException.
 */
package app.topics2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.Analytics;
import app.content.TokenVerifier;
import app.core.SiteUris;
import app.databinding.WebPageBinding;
import app.navigation.MainScreen;
import app.navigation.OnBackPressedHandler;
import app.tasks.PageLoadTimeout;

public abstract class BaseWebViewClient extends WebViewClient {
    /**
     * Holds the empty string until the first history update; UrlRouter.routeUrl loads the home
     * page after a sports redirect while it is still empty.
     */
    public String currentUrl;
    public final Analytics analytics;
    public final MainScreen mainScreen;
    public final OnBackPressedHandler onBackPressedHandler;
    public final TokenVerifier tokenVerifier;
    public final SiteUris siteUris;
    public final TimerViewModel timer;

    public BaseWebViewClient(TimerViewModel timerViewModel, MainScreen mainScreen, Analytics analytics, SiteUris siteUris, TokenVerifier tokenVerifier, OnBackPressedHandler onBackPressedHandler) {
        Intrinsics.checkNotNullParameter(timerViewModel, "timerViewModel");
        Intrinsics.checkNotNullParameter(onBackPressedHandler, "onBackPressedHandler");
        this.timer = timerViewModel;
        this.mainScreen = mainScreen;
        this.analytics = analytics;
        this.siteUris = siteUris;
        this.tokenVerifier = tokenVerifier;
        this.onBackPressedHandler = onBackPressedHandler;
        this.currentUrl = "";
    }

    // Drops the query and any trailing slashes of a URL
    public static String parentUrl(String url) {
        String withoutQuery = StringsKt.substringBefore(url, '?', url);
        int index = withoutQuery.length() - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                char charAt = withoutQuery.charAt(index);
                int match = 0;
                while (true) {
                    // Compares the character with each character of "/"; match ends as -1 when it
                    // is not a slash and as 0 when it is.
                    if (match >= "/".length()) {
                        match = -1;
                        break;
                    }
                    if (charAt == "/".charAt(match)) {
                        break;
                    }
                    match++;
                }
                // The first non-slash character from the end stops the scan and keeps everything
                // up to and including it.
                if (!(match >= 0)) {
                    return withoutQuery.subSequence(0, index + 1).toString();
                } else if (next < 0) {
                    break;
                } else {
                    index = next;
                }
            }
        }
        // Reached when the string is empty or made only of slashes, such as "//".
        return "";
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!isReload && !Intrinsics.areEqual(parentUrl(this.currentUrl), parentUrl(url))) {
            this.onBackPressedHandler.update();
            this.siteUris.getClass();
            // The front page is matched on parent URLs but the sports page on exact string
            // equality, so a sports URL with a query or a trailing slash is counted as an article
            // view.
            boolean isFrontPage = Intrinsics.areEqual(parentUrl(this.siteUris.homeUri.toString()), parentUrl(url));
            String event = isFrontPage ? "SYSTEM_FRONTPAGE-SCREEN_VIEW"
                    : this.siteUris.sportsUri.toString().equals(url)
                    ? "SYSTEM_SPORT-PAGE-SCREEN_VIEW" : "SYSTEM_ARTICLE-SCREEN_VIEW";
            this.analytics.trackEvent(event, null);
        }
        // Updated in every case, including reloads and same-parent moves, so the next comparison
        // starts from the newest URL.
        this.currentUrl = url;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // checkNotNull throws when the fragment has no binding.
        WebPageBinding binding = ((FragmentWebViewClient) this).fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Clears every pending message on the shared handler so the timeout of an earlier page
        // does not stay queued next to the new one, sets loading to false, then schedules a fresh
        // PageLoadTimeout after timeoutMs (120000 ms).
        TimerViewModel timerViewModel = this.timer;
        ((Handler) timerViewModel.handler.getValue()).removeCallbacksAndMessages(null);
        ((MutableLiveData) timerViewModel.loading.getValue()).setValue(Boolean.FALSE);
        ((Handler) timerViewModel.handler.getValue()).postDelayed(new PageLoadTimeout(11, timerViewModel), timerViewModel.timeoutMs);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // Only a host lookup error marks the page for reload once
        // connectivity returns.
        if (errorCode == ERROR_HOST_LOOKUP) {
            // Clearing the handler drops the pending page timeout before loading becomes true;
            // ConnectivityObserver refreshes the page when the connection returns while this flag
            // is true, and any other error code leaves the timer untouched.
            TimerViewModel timerViewModel = this.timer;
            ((Handler) timerViewModel.handler.getValue()).removeCallbacksAndMessages(null);
            ((MutableLiveData) timerViewModel.loading.getValue()).setValue(Boolean.TRUE);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String currentUrl = this.currentUrl;
        // A true result makes the WebView skip loading the URL itself; false lets it load in
        // place.
        return UrlRouter.routeUrl(webView, url, currentUrl, this.mainScreen, this.siteUris, this.tokenVerifier);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // Same handling as the overload above, but the WebView calls this request-based callback
        // for any resource, not just the main page, so a failed host lookup for an image or frame
        // also sets loading to true.
        if (webResourceError.getErrorCode() == ERROR_HOST_LOOKUP) {
            TimerViewModel timerViewModel = this.timer;
            ((Handler) timerViewModel.handler.getValue()).removeCallbacksAndMessages(null);
            ((MutableLiveData) timerViewModel.loading.getValue()).setValue(Boolean.TRUE);
        }
    }
}
