package tabs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import no.pririno.newsapp.R

/**
 * The NavHostFragment of one bottom-navigation tab, shown in the nav host container: the one
 * already added under the tag "bottomNavigation#<graph id>", or a new one for the tab's nav graph
 * with the start arguments the factory gives for that id. The previously shown host is detached.
 */
fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    current: NavHostFragment?,
    navGraphId: Int,
    startDestinationArgs: (Any?) -> Any?,
): NavHostFragment {
    // Lookup and add use the same tag, so each tab's host is created once and found again later.
    val tag = "bottomNavigation#$navGraphId"
    val existing = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
    val selected = existing ?: NavHostFragment.create(navGraphId, startDestinationArgs(navGraphId) as Bundle?).also {
        // commitNow adds the host before the attach transaction below runs.
        fragmentManager.beginTransaction().add(R.id.navHostFragment, it, tag).commitNow()
    }
    val transaction = fragmentManager.beginTransaction()
    // Reselecting the shown tab must not detach the host about to be attached.
    if (current != null && current !== selected) {
        transaction.detach(current)
    }
    // As primary navigation fragment, this host gets the back press first.
    transaction.attach(selected).setPrimaryNavigationFragment(selected).setReorderingAllowed(true).commitNow()
    return selected
}
