package tabs

import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavMenuListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import no.pririno.newsapp.R

/**
 * Tab selection: a tab with its own nav graph swaps in that graph's NavHostFragment (published
 * in currentNavHostFragment) and turns the back-to-home callback on away from home; the other
 * items (e-paper, sports app) go to the menu listener.
 */
@Suppress("DEPRECATION")
class NavigationItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val supportedNavGraphs: List<*>,
    private val bottomNavigationView: BottomNavigationView,
    private val backPressedCallback: Ref.ObjectRef<BackPressedCallback>,
    private val currentNavHostFragment: MutableLiveData<NavHostFragment>,
    private val startDestinationArgs: (Any?) -> Any?,
    private val menuListener: NavMenuListener,
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Items without their own nav graph, such as e-paper or the sports app, go to the menu
        // listener.
        if (!supportedNavGraphs.contains(item.itemId)) {
            return menuListener.onNavigationItemSelected(item)
        }
        // Fragment transactions after state is saved would throw; returning false leaves the tab
        // selection unchanged.
        if (fragmentManager.isStateSaved) {
            return false
        }
        currentNavHostFragment.value =
            obtainNavHostFragment(fragmentManager, currentNavHostFragment.value, item.itemId, startDestinationArgs)
        // The callback may still be unset (null). Back is enabled only away from home, since home
        // has no tab to return to.
        backPressedCallback.element?.isEnabled = item.itemId != R.navigation.browser_nested_navigation
        return true
    }
}
