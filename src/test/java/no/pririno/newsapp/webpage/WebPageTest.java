/*
 * Robolectric tests of WebPageFragment inside MainActivity. The shadow WebView records loads,
 * reloads and back calls instead of fetching, so the tests call the registered WebViewClient and
 * WebChromeClient directly and read those records and the started intents. page finds the
 * fragment; click and visit play following a link and showing a page; setOnline changes the
 * network and fires the registered callbacks. snackbarTexts is public because MyFeedTest reads
 * snackbars with it too.
 */
package no.pririno.newsapp.webpage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.topics2.WebPageFragmentArgs;
import no.pririno.newsapp.R;
import no.pririno.newsapp.android.MainActivity;

/** The web page viewer: the WebView does not fetch here, so the tests read what it was asked to load. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * The home tab's address; the first test expects it as the first load, and the error tests
     * report it as the failing page.
     */
    private static final String HOME = "https://www.newsdesk.example";

    @Test
    public void homeTabLoadsHomeUrlAndKeepsNewsSiteLinksInside() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = page(activity).getBinding().webView;

        assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Pages can tell the app's WebView apart by this user-agent suffix.
        assertTrue(webView.getSettings().getUserAgentString().contains(" pushvarslings-app/"));

        // Empties the queue of earlier starts, so the null check below concerns only the link
        // click.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts (the notification permission request)
        }
        // false means the WebView keeps the news-site link, so no intent is started.
        assertFalse(click(webView, "https://www.paper1.example/news/1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // true means the app takes the foreign link and opens it with ACTION_VIEW.
        assertTrue(click(webView, "https://elsewhere.example/page"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://elsewhere.example/page", opened.getDataString());
    }

    @Test
    public void backGoesToPreviousPageThenPreviousTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigationView);
        // The menu item id equals the id of the tab's nested navigation graph.
        tabs.setSelectedItemId(R.navigation.my_feed_nested_navigation);
        ShadowLooper.idleMainLooper();
        NavHostFragment feedHost = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Opens the browser in the feed tab's host, as an article tap does, with a news-site
        // article.
        feedHost.getNavController().navigate(R.id.browser_fragment,
                new WebPageFragmentArgs(6, "https://www.paper1.example/news/1", false).toBundle());
        ShadowLooper.idleMainLooper();
        WebView webView = page(activity).getBinding().webView;
        // Two pages in the WebView history, so the first back has a page to return to.
        visit(webView, "https://www.paper1.example/news/1");
        assertFalse(click(webView, "https://www.paper1.example/news/2"));
        visit(webView, "https://www.paper1.example/news/2");

        // The first back goes back inside the WebView, once, leaving no earlier page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(webView.canGoBack());

        // With no WebView history left, back pops the browser destination to the feed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.my_feed_fragment, feedHost.getNavController().getCurrentDestination().getId());
        // At the feed's start, back switches to the browser tab instead of finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.navigation.browser_nested_navigation, tabs.getSelectedItemId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineShowsSnackbarAndBackOnlineReloads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebPageFragment page = page(activity);
        WebView webView = page.getBinding().webView;

        setOnline(activity, false);
        // Losing the network shows the no-connection snackbar.
        assertTrue(snackbarTexts(page.getBinding().coordinatorLayout).contains(activity.getString(R.string.message_no_connection)));
        // The WebView fails to reach the host while offline.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The error the WebViewClient gets when the host cannot be looked up offline.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", HOME);
        // Counted here, so the assertion measures only the reload caused by coming back online.
        int reloads = shadowOf(webView).getReloadInvocations();

        setOnline(activity, true);
        // Coming back online after a failed load reloads exactly once and shows the restored
        // message.
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
        assertTrue(snackbarTexts(page.getBinding().coordinatorLayout).contains(activity.getString(R.string.message_connection_restored)));
    }

    @Test
    public void pageThatFailedToLoadReloadsWhenTheScreenResumes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WebPageFragment page = page(controller.get());
        WebView webView = page.getBinding().webView;
        // Online first, so the reload below comes from resuming, not from a network change.
        setOnline(controller.get(), true);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", HOME);
        int reloads = shadowOf(webView).getReloadInvocations();

        // Resuming after the failed load reloads exactly once.
        controller.pause().resume();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void cancelledFileChooserAnswersThePageWithNoFiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = page(activity).getBinding().webView;
        List<Uri[]> answers = new ArrayList<>();
        // answers::add stands as the page's file callback and records every answer the page gets.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        Intent chooser;
        // Skips other activities started for a result until the GET_CONTENT chooser.
        do {
            chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(chooser.getAction()));

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        // A cancelled chooser answers the page once, with null instead of an empty array.
        assertNull(answers.get(0));
    }

    private static WebPageFragment page(MainActivity activity) {
        // Idles first so the navigation hosts have created their fragments.
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (WebPageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Plays the WebView following a link: true when the app takes the link out of the WebView. */
    private static boolean click(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        // A main-frame GET with a user gesture, not a redirect: the request shape of a tapped
        // link.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /** Plays the WebView showing a page: it loads, enters the history and tells the client. */
    private static void visit(WebView webView, String url) {
        // The shadow WebView does not add loaded pages to its history, so visit pushes the entry
        // and tells the client.
        webView.loadUrl(url);
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).getWebViewClient().doUpdateVisitedHistory(webView, url, false);
    }

    /** Changes whether the active network reaches the internet and tells the registered callbacks. */
    private static void setOnline(Context context, boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        // New capabilities have no internet capability unless it is added for online.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        // Each callback the app registered is told the network became available or was lost.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
        // Runs main-thread work posted up to two seconds ahead, such as snackbar changes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The texts of the snackbars shown in the view, a line each (My Feed's test reads them too). */
    public static String snackbarTexts(View view) {
        // A snackbar's text view gives its text and a newline; any other view that is not a group
        // gives an empty string.
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // Groups are searched depth first, so the texts come in view order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(snackbarTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
