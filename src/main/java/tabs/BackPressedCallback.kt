package tabs

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.pririno.newsapp.R
import java.lang.ref.WeakReference

/**
 * Back on any tab but the home tab returns to the home tab (enabled only while another tab is
 * selected).
 */
class BackPressedCallback(
    private val bottomNavigationView: WeakReference<BottomNavigationView>,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // The view is held weakly; once it is collected, get() is null and back does nothing here.
        bottomNavigationView.get()?.selectedItemId = R.navigation.browser_nested_navigation
    }
}
