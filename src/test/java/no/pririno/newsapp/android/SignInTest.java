/*
 * Runs the app's sign-in under Robolectric against a local sign-in server. startLogin starts the
 * login as the app does and captures the authorize URL it opened. browse requests that URL without
 * following redirects and returns the redirect from the Location header, and the test hands it
 * back to the running activity as an ACTION_VIEW intent. Results are read from the
 * "newsapp_session" preferences, where the access token is kept, and from the URL last loaded into
 * the shown web page. Work on other threads is awaited by polling: waitFor loops until a condition
 * holds or 10 s pass, idleFor runs the main looper for a fixed time, and both sleep 20 ms between
 * rounds.
 */
package no.pririno.newsapp.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import no.pririno.newsapp.R;
import no.pririno.newsapp.webpage.WebPageFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import graphql.GraphQLServer;
import no.pririno.newsapp.fcm.PushTestSupport;
import signin.SignInServer;
import standin.LocalServer;

/** Sign-in (OAuth code with PKCE) against the stand-in sign-in server, and the token check. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private SignInServer server;

    @Before
    public void startServer() {
        // Reset right after start, before each test, so users and the token-request count begin
        // from the server's reset state.
        server = SignInServer.start();
        server.reset();
    }

    @Test
    public void redirectWithCodeExchangesItAndOpensAutoLoginWithTheToken() throws Exception {
        // The returned uuid is compared later with the user the server ties to the stored token.
        String uuid = server.addUser("Reader");
        PushTestSupport.INSTANCE.seedServers();
        // The third argument marks a subscription silent: Football is not and Weather is, so only
        // t-football should become a push topic.
        PushTestSupport.INSTANCE.getGraphQL().saveSubscriptions("trakto", uuid, List.of(
                new GraphQLServer.Subscription("t-football", "Football", false, null),
                new GraphQLServer.Subscription("t-weather", "Weather", true, null)));
        // Messaging is reset before the activity starts, so the topics checked at the end come
        // from this run.
        FirebaseMessaging.getInstance().reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Uri redirect = browse(startLogin(activity));
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigationView);
        // The tab is moved away from home after the login starts, so seeing home selected
        // afterwards shows the redirect handling switched it back.
        tabs.setSelectedItemId(R.navigation.my_feed_nested_navigation);
        ShadowLooper.idleMainLooper();

        // Delivers the redirect to the already running activity as a new intent.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, redirect));
        // The token is stored, the home tab is selected and the page URL carries the token; all
        // three must hold at once.
        waitFor(() -> token() != null && tabs.getSelectedItemId() == R.navigation.browser_nested_navigation
                && lastLoaded(activity).contains(token()));

        assertEquals(uuid, server.userOf(token()));
        assertEquals("https://www.login-portal.example/auth/logg_inn/auto?access_token=" + token()
                + "&requestedUrl=https://www.newsdesk.example&context=app_login_android", lastLoaded(activity));
        // After log-in the device follows the push topics of the user's followed, non-silent topics.
        waitFor(() -> FirebaseMessaging.getInstance().getSubscribedTopics().equals(Set.of("t-football")));
    }

    @Test
    public void redirectWithoutCodeWrongStateOrRefusedCodeLeavesUserLoggedOut() throws Exception {
        server.addUser("Reader");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Uri redirect = browse(startLogin(activity));
        String home = lastLoaded(activity);

        // A redirect with no code, then the real code with the wrong state; neither may reach the
        // token endpoint.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("example.newsdesk.www://auth/aid?state=123")));
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                redirect.buildUpon().clearQuery().appendQueryParameter("code", redirect.getQueryParameter("code"))
                        .appendQueryParameter("state", "123").build()));
        ShadowLooper.idleMainLooper();
        assertEquals(0, server.tokenRequests());

        // Right state but a code the server never gave out, so the exchange is tried once and
        // refused.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, redirect.buildUpon().clearQuery().appendQueryParameter("code", "not-handed-out")
                .appendQueryParameter("state", redirect.getQueryParameter("state")).build()));
        waitFor(() -> server.tokenRequests() == 1);
        // Gives the refused exchange 500 ms to finish any follow-up before checking that nothing
        // changed.
        idleFor(500);

        assertNull(token());
        assertEquals(home, lastLoaded(activity));
    }

    @Test
    public void storedTokenTheServerNoLongerKnowsReadsAsLoggedOut() {
        // commit writes synchronously, so the stored token is in place before the activity starts.
        session().edit().putString("oauth_access_token", "forgotten-token").commit();

        Robolectric.buildActivity(MainActivity.class).setup();

        // Polled because the start-up token check finishes off the main thread; the token reads
        // null once the check has cleared it.
        waitFor(() -> token() == null);
    }

    /** Starts the sign-in as the app does and returns the authorize URL it opened in the browser. */
    private static Uri startLogin(MainActivity activity) {
        // Drains activity starts made earlier so the next one read is the login's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts (the notification permission request)
        }
        activity.getMainScreen().startLogin(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        Uri authorize = opened.getData();
        assertEquals("auth.newsapp.example", authorize.getHost());
        // PKCE with the S256 challenge method.
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"));
        return authorize;
    }

    /** Plays the browser: asks the stand-in's authorize endpoint and returns the redirect it answers. */
    private static Uri browse(Uri authorize) throws Exception {
        // Only the path and query of the authorize URL are used, sent to the local server's base
        // URL instead of the host in the URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServer.get().url()
                + authorize.getEncodedPath() + "?" + authorize.getEncodedQuery()).openConnection();
        // Redirects are not followed, so the 302 and its Location header, the app's redirect with
        // code and state, can be read.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return Uri.parse(connection.getHeaderField("Location"));
    }

    private static String lastLoaded(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The cast fails if the shown tab's current page is not a WebPageFragment.
        WebPageFragment page = (WebPageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        WebView webView = page.getBinding().webView;
        // String.valueOf turns a null last URL into the text "null", so callers can call contains
        // or equals without a null check.
        return String.valueOf(shadowOf(webView).getLastLoadedUrl());
    }

    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("newsapp_session", Context.MODE_PRIVATE);
    }

    private static String token() {
        return session().getString("oauth_access_token", null);
    }

    private static void idleFor(long millis) {
        // Wall-clock time, because the work being waited for runs on real threads.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is tested before each round, so one that already holds returns without
        // idling; after 10 s the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked so the helpers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
