/*
 * Reacts to taps on the bottom navigation bar of a MainScreen, using the screen's AppLauncher,
 * fragment manager and selected NavHostFragment. Selecting the e-reader item either opens the only
 * e-paper package as a link, or shows a list dialog of AppPackage entries when several are
 * configured. Selecting the sports item launches the sports app when it is installed and otherwise
 * shows an install prompt. Reselecting any item except the e-reader first tries navigateUp in the
 * current graph. Only when that fails does it ask a ReselectableTab to scroll to the top, go back,
 * or refresh, in that order of priority.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import no.pririno.newsapp.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import app.core.AppLauncher;
import app.core.AppPackage;
import ui.dialogs.ListDialog;
import results.DialogResultCallback;
import app.tabs.ReselectableTab;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NavMenuListener implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
   public final MainScreen mainScreen;
   
   public NavMenuListener(MainScreen mainScreen) {
      this.mainScreen = mainScreen;
   }
   
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      MainScreen mainScreen = this.mainScreen;
      Intrinsics.checkNotNullParameter(mainScreen, "this$0");
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      AppLauncher launcher = mainScreen.appLauncher;
      if (itemId == R.id.e_reader_nav) {
         int size = launcher.ePaperPackages.size();
         List hosts = launcher.ePaperPackages;
         if (size > 1) {
            // Several hosts: let the user pick one from a list dialog
            Iterable iterable = (Iterable)hosts;
            // collectionSizeOrDefault returns the collection's size, or 10 for a plain Iterable,
            // so the list is presized to hold one AppPackage per host.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String value : (Iterable<String>)iterable) {
               list.add(new AppPackage(value));
            }
            // putParcelableArray needs a Parcelable[], so this cast requires AppPackage to be
            // Parcelable; the zero-length array lets toArray allocate a typed array of the right
            // length.
            Parcelable[] items = (Parcelable[])list.toArray(new AppPackage[0]);
            Intrinsics.checkNotNullParameter(items, "items");
            ListDialog dialog = new ListDialog<>();
            Bundle bundle = new Bundle();
            bundle.putInt("title", R.string.chooser_epaper_title);
            bundle.putInt("icon", R.mipmap.ic_launcher);
            bundle.putParcelableArray("items", items);
            dialog.setArguments(bundle);
            FragmentManager fragmentManager = mainScreen.fragmentManager;
            // An unset fragmentManager makes the next call throw, so the throw after it is never
            // reached.
            if (fragmentManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
               throw null;
            }
            dialog.show(fragmentManager, "list_dialog");
            dialog.itemCallback = new DialogResultCallback(18, mainScreen);
         } else {
            // This branch handles zero or one host, and reading index 0 requires the list to hold
            // at least one package.
            mainScreen.openLink((String)hosts.get(0));
         }
      } else if (itemId == R.navigation.sports_nested_navigation) {
         // The same package name is used both to launch the app and in the install dialog, so the
         // prompt refers to the app that failed the check.
         if (launcher.isInstalled("no.pririno.direktesport")) {
            launcher.launchApp("no.pririno.direktesport");
         } else {
            mainScreen.showInstallInfoDialog(R.string.install_sports_title, R.string.install_sports_message, "no.pririno.direktesport");
         }
      }
      // Returning false tells NavigationBarView not to show the tapped item as selected, because
      // both actions leave the current screen.
      return false;
   }
   
   @Override
   public void onNavigationItemReselected(MenuItem item) {
      MainScreen mainScreen = this.mainScreen;
      Intrinsics.checkNotNullParameter(mainScreen, "this$0");
      Intrinsics.checkNotNullParameter(item, "item");
      // Reselecting the e-reader item does nothing.
      if (item.getItemId() != R.id.e_reader_nav) {
         LiveData selected = mainScreen.selectedNavHostFragment;
         if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
            throw null;
         }
         Object value = selected.getValue();
         // If the LiveData holds no fragment yet, this throws a NullPointerException.
         Intrinsics.checkNotNull(value);
         NavHostFragment navHostFragment = (NavHostFragment)value;
         // navigateUp returns false at the graph's start destination, and only then are tab-level
         // actions tried; fragments that are not ReselectableTab get nothing.
         if (!navHostFragment.getNavController().navigateUp()) {
            Fragment primary = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (primary instanceof ReselectableTab) {
               ReselectableTab tab = (ReselectableTab)primary;
               if (tab.isScrolled()) {
                  tab.scrollToTop();
               } else if (tab.canGoBack()) {
                  tab.goBack();
               } else {
                  tab.refresh();
               }
            }
         }
      }
   }
}
