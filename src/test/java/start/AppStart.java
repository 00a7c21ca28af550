package start;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import no.pririno.newsapp.R;
import no.pririno.newsapp.android.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

import graphql.GraphQLServer;
import images.ImageServer;
import news.NewsServer;
import signin.SignInServer;
import standin.LocalServer;

/**
 * The start command (see README): runs the stand-in servers of stubs/test on 127.0.0.1 and seeds
 * them and Remote Config's stand-in, then starts the app in its host, Robolectric (AmediaApplication, then MainActivity), and prints what the screen
 * shows. Not a test: Maven runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Before the app is created, so that its clients reach the stand-ins and its tabs read the values. */
    @BeforeClass
    public static void startStandIns() {
        LocalServer server = LocalServer.get();
        // Each server starts and then gets its sample data, before the app exists.
        SignInServer.start().seedSample();
        NewsServer.start().seedSample();
        GraphQLServer.start().seedSample();
        ImageServer.start().seedSample();
        // Remote Config's server can't be had: its stand-in gets the values that show every tab.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                "is_tab_varslingssenteret_enabled", true,
                "is_tab_norgessporten_enabled", true,
                "is_tab_eavis_enabled", true));
        System.out.println("Stand-in servers on " + server.url());
    }

    @Test
    public void start() {
        // The host's network is up (Robolectric reports no capabilities unless told).
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Set on the active network, the one the app asks about.
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        // setup() takes the activity through create, start and resume; idling lets the tabs and
        // first page settle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigationView);
        StringBuilder screen = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            android.view.MenuItem tab = tabs.getMenu().getItem(i);
            // The selected tab is bracketed, e.g. "Tabs: [A] B C" when the first of three is
            // selected.
            screen.append(tab.getItemId() == tabs.getSelectedItemId() ? " [" + tab.getTitle() + "]" : " " + tab.getTitle());
        }
        screen.append("\nVisible texts:");
        // The tab bar is passed so it is skipped there, since its titles are already listed.
        appendTexts(activity.getWindow().getDecorView(), tabs, screen);
        System.out.println(screen);
    }

    private static void appendTexts(View view, View tabs, StringBuilder out) {
        // An invisible or gone view is skipped with all its children, as is the tab bar.
        if (view.getVisibility() != View.VISIBLE || view == tabs) {
            return;
        }
        if (view instanceof WebView) {
            // A WebView holds no text views, so the URL it was asked to load stands for its page.
            out.append("\n  web page: ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), tabs, out);
            }
        }
    }
}
