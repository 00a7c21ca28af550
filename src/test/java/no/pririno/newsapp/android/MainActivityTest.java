/*
 * Starts MainActivity under Robolectric with remote-config defaults for three tab flags and checks
 * the bottom navigation. It covers which tabs appear, which nested navigation graph is shown, how
 * selecting and back behave, and that a token check at start-up is logged. start sets the flags,
 * builds and resumes the activity and idles the main looper so posted work and fragment
 * transactions run. tabTitles reads menu titles in display order. shownTab returns the primary
 * navigation fragment, whose tag is "bottomNavigation#" plus the shown graph's id. Menu items use
 * the nested graph ids as their ids, so tests click tabs through findViewById with those ids.
 */
package no.pririno.newsapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import no.pririno.newsapp.R;
import no.pririno.newsapp.webpage.WebPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start(boolean tabFlags) {
        // One value sets all three tab flags, so a test gets either the two base tabs or all five.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                "is_tab_varslingssenteret_enabled", tabFlags,
                "is_tab_norgessporten_enabled", tabFlags,
                "is_tab_eavis_enabled", tabFlags));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets fragment commits and other posted start-up work finish before the caller reads the
        // views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static List<String> tabTitles(MainActivity activity) {
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigationView)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    static Fragment shownTab(MainActivity activity) {
        // The selected tab's NavHostFragment, as the cast in
        // reselectingTheShownTabKeepsItsStartDestination relies on.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startsOnTheHomeTabWithTheTabsRemoteConfigAllows() {
        MainActivity activity = start(false);
        assertEquals(List.of("Front page", "My feed"), tabTitles(activity));
        assertEquals("bottomNavigation#" + R.navigation.browser_nested_navigation, shownTab(activity).getTag());
        // Inside the home tab's host, the shown child is the web page.
        assertTrue(shownTab(activity).getChildFragmentManager().getPrimaryNavigationFragment() instanceof WebPageFragment);

        // A second activity built with every flag on shows all five tabs, in this order.
        assertEquals(List.of("Front page", "My feed", "Notifications", "Sports", "E-paper"), tabTitles(start(true)));
    }

    @Test
    public void choosingATabShowsItsGraphAndBackReturnsHome() {
        MainActivity activity = start(true);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigationView);
        // Notifications is chosen before My feed, so the back press below shows whether back
        // returns to the previous tab or to home.
        activity.findViewById(R.navigation.pushalert_nested_navigation).performClick();
        activity.findViewById(R.navigation.my_feed_nested_navigation).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("bottomNavigation#" + R.navigation.my_feed_nested_navigation, shownTab(activity).getTag());

        // Back from My feed lands on the home tab, not on Notifications, which was chosen just
        // before.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.navigation.browser_nested_navigation, tabs.getSelectedItemId());
        assertEquals("bottomNavigation#" + R.navigation.browser_nested_navigation, shownTab(activity).getTag());
    }

    @Test
    public void reselectingTheShownTabKeepsItsStartDestination() {
        MainActivity activity = start(false);
        // Clicks the tab that is already selected.
        activity.findViewById(R.navigation.browser_nested_navigation).performClick();
        ShadowLooper.idleMainLooper();
        NavController home = ((NavHostFragment) shownTab(activity)).getNavController();
        // Reselecting leaves the home graph on its start destination, still showing the web page.
        assertEquals(home.getGraph().getStartDestinationId(), home.getCurrentDestination().getId());
        assertTrue(shownTab(activity).getChildFragmentManager().getPrimaryNavigationFragment() instanceof WebPageFragment);
    }

    @Test
    public void theTokenCheckAtStartReachesMessagingAndIsLogged() {
        start(false);
        List<String> events = new ArrayList<>();
        // ShadowLog keeps the messages logged under the "Analytics" tag; each starts with the
        // event name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        // events.toString() is the failure message, so a failure lists what was logged.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_COMPLETED")));
    }
}
