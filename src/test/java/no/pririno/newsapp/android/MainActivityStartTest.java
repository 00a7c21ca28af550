package no.pririno.newsapp.android;
import no.pririno.newsapp.R;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void startsWithTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigationView);
        for (int i = 0; i < nav.getMenu().size(); i++) System.out.println("TAB " + nav.getMenu().getItem(i).getTitle() + " visible=" + nav.getMenu().getItem(i).isVisible() + " id=" + nav.getMenu().getItem(i).getItemId());
        System.out.println("SELECTED " + nav.getSelectedItemId());
        System.out.println(activity.getSupportFragmentManager().getFragments());
    }
}
