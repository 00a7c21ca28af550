/*
 * Routes in-app navigation requests: it maps bottom-tab ids to tracking screens, shows web URLs in
 * the browser tab, opens external links, starts a login flow and shares text. The fields
 * bottomNavigationView, selectedNavHostFragment and fragmentManager are assigned after
 * construction. Methods that read them throw an uninitialized-property exception until they are
 * set. External links go through openExternalUri, which tries three ways to start an activity in
 * turn. openLink, startLogin and the install dialog all end up there or at the app launcher.
 * showWebUrl uses navigationRetries to bound its own recursion while it waits for the browser
 * tab's page to become the primary fragment.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import no.pririno.newsapp.R;
import no.pririno.newsapp.logger.events.LogExtras;
import no.pririno.newsapp.webpage.WebPageFragment;

import app.analytics.Analytics;
import auth.AuthUrlProvider;
import handlers.DialogCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.config.ConfigRepository;
import app.core.AppLauncher;
import app.core.SiteUris;
import descriptors.MultiplexLambda;
import ui.dialogs.AlertDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import links.AppLinkNavigator;
import links.ShareContent;
import androidx.navigation.fragment.NavHostFragment;
import app.navstate.AppResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.tracking.TrackingScreen;
import kotlin.Pair;

public final class MainScreen implements AppLinkNavigator {
    public static final MainScreenCompanion Companion = new MainScreenCompanion();
    /**
     * Held weakly so the view can be collected. A cleared reference reads as "no tab selected"
     * rather than as an error.
     */
    public WeakReference<BottomNavigationView> bottomNavigationView;
    /**
     * Tracks the NavHostFragment of the current tab. showWebUrl reads its child fragment manager
     * to find the page on screen.
     */
    public MutableLiveData<NavHostFragment> selectedNavHostFragment;
    /**
     * Needed only to show the install dialog, and must be set before openLink can fall back to
     * that dialog.
     */
    public FragmentManager fragmentManager;
    /**
     * Counts nested showWebUrl calls. It is reset to 0 when a call returns.
     */
    public int navigationRetries;
    /** The menu item of the selected tab. */
    public int selectedItemId;
    public final Context context;
    public final AppResources resources;
    public final ConfigRepository remoteConfig;
    public final AppLauncher appLauncher;
    public final SiteUris siteUris;
    public final Analytics logger;
    public final AuthUrlProvider authUrlProvider;
    /**
     * Nav graph ids for the browser and my-feed tabs, in that order.
     */
    public final List supportedNavGraphs;
    public final MultiplexLambda startDestinationArgsFactory;

    public MainScreen(Context context, AppResources resources, ConfigRepository remoteConfig, AppLauncher appLauncher, SiteUris siteUris, Analytics logger, AuthUrlProvider authUrlProvider) {
        super();
        this.context = context;
        this.resources = resources;
        this.remoteConfig = remoteConfig;
        this.appLauncher = appLauncher;
        this.siteUris = siteUris;
        this.logger = logger;
        this.authUrlProvider = authUrlProvider;
        this.supportedNavGraphs = CollectionsKt.listOf(Integer.valueOf(R.navigation.browser_nested_navigation), Integer.valueOf(R.navigation.my_feed_nested_navigation));
        this.startDestinationArgsFactory = new MultiplexLambda(6, this);
    }

    /**
     * Turns a tab id into its analytics screen, for example my_feed_nested_navigation gives
     * MyFeed. The e-reader entry is matched by an R.id value while the rest are navigation graph
     * ids. Any other value throws IllegalArgumentException, so every new tab needs a branch here.
     */
    public static TrackingScreen navItemFor(int menuItem) {
        if (menuItem == R.navigation.browser_nested_navigation) {
            return TrackingScreen.Frontpage;
        } else if (menuItem == R.navigation.my_feed_nested_navigation) {
            return TrackingScreen.MyFeed;
        } else if (menuItem == R.navigation.sports_nested_navigation) {
            return TrackingScreen.LiveSports;
        } else if (menuItem == R.id.e_reader_nav) {
            return TrackingScreen.EReader;
        } else if (menuItem == R.navigation.pushalert_nested_navigation) {
            return TrackingScreen.PushAlerts;
        } else {
            throw new IllegalArgumentException("Unimplemented navigation");
        }
    }

    /**
     * Returns false both when the view has been collected and when another tab is selected. It
     * throws only if the reference was never assigned.
     */
    public final boolean isMyFeedSelected() {
        WeakReference weakReference = this.bottomNavigationView;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) weakReference.get();
        return bottomNavigationView != null && bottomNavigationView.getSelectedItemId() == R.navigation.my_feed_nested_navigation;
    }

    /**
     * With the remote flag is_eavis_app_weburl on, appUrl is parsed as a web URI and opened with
     * the stored context. Otherwise the target app is launched if installed, or an install prompt
     * with the e-paper strings is shown.
     */
    public final void openLink(String appUrl) {
        if (this.remoteConfig.getBoolean("is_eavis_app_weburl")) {
            openExternalUri(this.context, Uri.parse(appUrl));
            return;
        }
        AppLauncher appLauncher = this.appLauncher;
        if (appLauncher.isInstalled(appUrl)) {
            appLauncher.launchApp(appUrl);
        } else {
            showInstallInfoDialog(R.string.install_epaper_title, R.string.install_epaper_message, appUrl);
        }
    }

    /**
     * If the primary fragment in the selected tab is a WebPageFragment, the URL is loaded there
     * and the call ends. Otherwise the browser tab is selected and the method calls itself again.
     */
    public final void showWebUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        LiveData liveData = this.selectedNavHostFragment;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
            throw null;
        }
        Fragment navHostFragment = (NavHostFragment) liveData.getValue();
        FragmentManager hostFragmentManager;
        Fragment fragment2;
        // A missing host, or a host without a primary fragment, leaves fragment2 null, which sends
        // the call down the tab-switch path.
        if (navHostFragment != null && (hostFragmentManager = navHostFragment.getChildFragmentManager()) != null) {
            fragment2 = hostFragmentManager.getPrimaryNavigationFragment();
        } else {
            fragment2 = null;
        }
        if (fragment2 instanceof WebPageFragment) {
            ((WebPageFragment) fragment2).loadUrl(url);
            return;
        }
        WeakReference weakReference = this.bottomNavigationView;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) weakReference.get();
        // A collected view also enters this branch, but then no tab is selected and only the
        // retries run.
        if (bottomNavigationView == null || bottomNavigationView.getSelectedItemId() != R.navigation.browser_nested_navigation) {
            WeakReference weakReference2 = this.bottomNavigationView;
            if (weakReference2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                throw null;
            }
            BottomNavigationView bottomNavigationView2 = (BottomNavigationView) weakReference2.get();
            if (bottomNavigationView2 != null) {
                bottomNavigationView2.setSelectedItemId(R.navigation.browser_nested_navigation);
            }
        }
        // The tab switch above shows the home tab's web page at once; a bounded retry keeps a page
        // that is still missing from recursing without end.
        if (this.navigationRetries++ < 3) {
            showWebUrl(url);
        }
        // Runs after the nested calls return as well, so the next showWebUrl starts counting from
        // zero.
        this.navigationRetries = 0;
    }

    /**
     * Logs the URI's scheme, authority and host, then tries a non-browser app, then a Custom Tab,
     * then any browsable handler, stopping at the first start that succeeds. A null context
     * argument falls back to the stored context in every attempt.
     */
    public final void openExternalUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        LogExtras.Companion companion = LogExtras.Companion;
        // String.valueOf turns a missing URI part into the text "null", so every map value is
        // non-null.
        LogExtras logExtras = LogExtras.Companion.ofSystem(companion, null, null, null, null, MapsKt.mapOf(new Pair("scheme", String.valueOf(uri.getScheme())), new Pair("authority", String.valueOf(uri.getAuthority())), new Pair("host", String.valueOf(uri.getHost()))), 127);
        Analytics analytics = this.logger;
        analytics.logEvent("SYSTEM_OPEN_EXTERNAL_URL", logExtras);
        // On API 30 and above, REQUIRE_NON_BROWSER and REQUIRE_DEFAULT make the start fail unless
        // a non-browser app is the default handler. That failure is an ActivityNotFoundException,
        // which is swallowed so the Custom Tab attempt runs next. Other exceptions are logged and
        // also fall through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER | Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT);
                Context context2 = context;
                if (context == null) {
                    context2 = this.context;
                }
                context2.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
            } catch (Exception e) {
                analytics.logError("ERROR_FAILED_TO_OPEN_NON_BROWSER", e, null);
            }
        }
        try {
            // NEW_TASK is added because the start may use a context that is not an Activity.
            Intent intent2 = (Intent) new CustomTabsIntent.Builder().build().intent;
            Intrinsics.checkNotNullExpressionValue(intent2, "intent");
            intent2.setData(uri);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context3 = context;
            if (context == null) {
                context3 = this.context;
            }
            context3.startActivity(intent2);
            return;
        } catch (ActivityNotFoundException unused2) {
        } catch (Exception e2) {
            analytics.logError("ERROR_FAILED_TO_OPEN_CUSTOM_TAB", e2, null);
        }
        // Last resort: a plain browsable VIEW. Only ActivityNotFoundException is caught and logged
        // here, so other exceptions reach the caller.
        try {
            Intent intent3 = new Intent("android.intent.action.VIEW", uri);
            intent3.addCategory("android.intent.category.BROWSABLE");
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context4 = context;
            if (context == null) {
                context4 = this.context;
            }
            context4.startActivity(intent3);
        } catch (ActivityNotFoundException e3) {
            analytics.logError("ERROR_ACTIVITY_NOT_FOUND_TO_OPEN_LINK", e3, null);
        }
    }

    @Override
    // links.AppLinkNavigator
    public final void startLogin(Context context) {
        AuthUrlProvider authUrlProvider = this.authUrlProvider;
        String authUrl = authUrlProvider.buildAuthUrl();
        // PKCE: random code verifier and its SHA-256 code challenge
        byte[] bytes = new byte[64];
        // 64 random bytes encode to an 86-character URL-safe verifier without padding.
        new SecureRandom().nextBytes(bytes);
        String codeVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(codeVerifier, "encodeToString(...)");
        authUrlProvider.codeVerifier = codeVerifier;
        // 16 random bytes give a 22-character state value.
        byte[] stateBytes = new byte[16];
        new SecureRandom().nextBytes(stateBytes);
        authUrlProvider.state = Base64.encodeToString(stateBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // The challenge hashes the UTF-8 bytes of the encoded verifier string, not the raw random
        // bytes, matching the S256 method named in the URL.
        byte[] bytes2 = codeVerifier.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        MessageDigest sha256 = null;
        try {
            sha256 = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNull(sha256);
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 missing from the platform aborts the login with an unchecked exception
            // rather than sending a URL without a challenge.
            throw new RuntimeException("SHA-256 algorithm is not available", e);
        }
        sha256.update(bytes2, 0, bytes2.length);
        byte[] bytes3 = sha256.digest();
        // The 32-byte digest encodes to 43 characters.
        String codeChallenge = Base64.encodeToString(bytes3, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(codeChallenge, "encodeToString(...)");
        StringBuilder sb = new StringBuilder("https://auth.newsapp.example/api/bifrost/v1/authorize?redirect_uri=").append(authUrl).append("&state=").append(authUrlProvider.state).append("&code_challenge=").append(codeChallenge).append("&code_challenge_method=S256&site_key=example_site");
        String uriString = sb.toString();
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        openExternalUri(context, uri);
    }

    @Override
    // links.AppLinkNavigator
    public final void shareText(ShareContent shareContent) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareContent.text);
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, shareContent.title);
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(createChooser);
        } catch (Exception e) {
            this.logger.logError("ERROR_FAILED_TO_OPEN_SHARE_DIALOG", e, null);
        }
    }

    /**
     * Passes resource ids to the dialog under the keys it is built with, including the app icon
     * and yes/no labels. Throws if fragmentManager was never set. The callback receives this
     * instance, appUrl and the dialog.
     */
    public final void showInstallInfoDialog(int title, int message, String appUrl) {
        AlertDialogFragment newInstance = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        bundle.putInt("icon", R.mipmap.ic_launcher);
        bundle.putInt("message", message);
        bundle.putInt("button_yes_text", R.string.install_dialog_yes);
        bundle.putInt("button_no_text", R.string.install_dialog_no);
        newInstance.setArguments(bundle);
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        newInstance.show(fragmentManager, "install_info_dialog");
        newInstance.dialogCallback = new DialogCallback(this, appUrl, newInstance, 17);
    }
}
