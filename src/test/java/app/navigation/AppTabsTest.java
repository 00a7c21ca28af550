/*
 * Robolectric tests of two bottom-navigation tabs that open other apps. tap clicks a tab, runs the
 * main looper so the click's work finishes, and returns the latest dialog. install registers a
 * package with a launcher activity. One test checks the install prompt and its store intent; the
 * other checks that an installed app is opened.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import no.pririno.newsapp.R;
import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.android.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The e-paper and sports tabs, which open other apps (or ask to install them) instead of a graph. */
@RunWith(RobolectricTestRunner.class)
public class AppTabsTest {
    private static final int EPAPER_TAB = R.id.e_reader_nav;
    private static final int SPORTS_TAB = R.navigation.sports_nested_navigation;

    private static AlertDialog tap(MainActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the last dialog shown, which may be null; callers that expect no dialog ignore
        // the result.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void install(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The package alone does not resolve as launchable; the activity with a MAIN/LAUNCHER
        // filter lets a launcher lookup for the package find it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void ePaperWithoutItsAppAsksToInstallItAndYesOpensTheStorePage() {
        MainActivity activity = MainActivityTest.start(true);
        AlertDialog dialog = tap(activity, EPAPER_TAB);
        assertNotNull(dialog);
        assertEquals("Install the e-paper app to read the e-paper.", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // After the positive button and an idle, the started intent must target the store app and
        // the e-paper app's details page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=no.pririno.eavis", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void theSportsTabOpensTheSportsAppWhenInstalled() {
        MainActivity activity = MainActivityTest.start(true);
        // Installed after the activity starts, so the app is looked up when the tab is tapped, not
        // at launch.
        install("no.pririno.direktesport");
        tap(activity, SPORTS_TAB);
        // getNextStartedActivity hands out started intents in order, so nothing else may start
        // between launch and the tap.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("no.pririno.direktesport", opened.getComponent().getPackageName());
    }
}
