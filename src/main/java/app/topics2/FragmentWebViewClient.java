/*
 * The concrete BaseWebViewClient, adding only the WebPageFragment reference;
 * BaseWebViewClient.onPageFinished casts itself to this type to reach the fragment's binding and
 * stop the refresh spinner.
 */
package app.topics2;

import app.analytics.Analytics;
import app.content.TokenVerifier;
import app.core.SiteUris;
import app.navigation.MainScreen;
import app.navigation.OnBackPressedHandler;

import no.pririno.newsapp.webpage.WebPageFragment;

public final class FragmentWebViewClient extends BaseWebViewClient {
    public final WebPageFragment fragment;

    public FragmentWebViewClient(WebPageFragment webPageFragment, TimerViewModel timerViewModel, MainScreen mainScreen, Analytics analytics, SiteUris siteUris, TokenVerifier tokenVerifier, OnBackPressedHandler onBackPressedHandler) {
        super(timerViewModel, mainScreen, analytics, siteUris, tokenVerifier, onBackPressedHandler);
        this.fragment = webPageFragment;
    }
}
