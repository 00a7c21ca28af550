/*
 * Hosts the main screen: onCreate binds the layout by hand, asks for notification permission on
 * Android 13 and later, builds the bottom tabs and starts the view model. setupBottomNavigation
 * wires the tab bar into the MainScreen controller. It hides tabs by remote config flags, picks or
 * creates the NavHostFragment for the selected tab, and installs back-press and tab listeners that
 * share one holder for the back callback. It runs from onCreate on first creation and from
 * onRestoreInstanceState after recreation. onNewIntent passes a sign-in redirect's code to the
 * view model, and onStart and onStop log foreground and background events.
 */
package no.pririno.newsapp.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import app.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import helper.NavigationHelper
import kotlin.jvm.internal.Ref
import app.navigation.MainScreen
import app.navigation.MainViewModel
import app.navigation.NavMenuListener
import app.navigation.TabItemClickListener
import dagger.android.AndroidInjection
import no.pririno.newsapp.R
import tabs.BackPressedCallback
import tabs.NavigationItemSelectedListener
import tabs.obtainNavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference

class MainActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Created lazily through defaultViewModelProviderFactory, so it must not be read before
     * AndroidInjection.inject has set viewModelFactory.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * Must be assigned before setupBottomNavigation runs, or reading it throws because it is
     * lateinit.
     */
    lateinit var mainScreen: MainScreen
    lateinit var binding: ActivityMainBinding
    var navigationHelper: NavigationHelper? = null
    /** Set by the injector: makes the view models of this screen from the object graph. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Makes the by viewModels() delegate above use the injected factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory



    /**
     * Handles a redirect into the running activity; intents without data are ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.data != null) {
            // Parse the URL from the intent
            val code = intent.data?.getQueryParameter("code")
            val state = intent.data?.getQueryParameter("state")
            // A token exchange starts only when both query parameters are present and state equals
            // the one kept by authUrlProvider, so a redirect from another sign-in attempt starts
            // nothing.
            if (code != null && state != null && state == viewModel.authUrlProvider.state) {
                // Emit the auth code to the ViewModel
                viewModel.exchangeToken(
                    authCode = code,
                    redirectUri = viewModel.authUrlProvider.buildAuthUrl(),
                    codeVerifier = viewModel.authUrlProvider.codeVerifier
                )
            }
        }
    }

    private fun setupBottomNavigation() {
        val controller = mainScreen
        val fragmentManager = supportFragmentManager
        val bottomNavigationView = binding.bottomNavigationView
        controller.fragmentManager = fragmentManager
        // The tab bar is held through a weak reference, so the controller does not keep the view
        // alive.
        controller.bottomNavigationView = WeakReference(bottomNavigationView)
        // Check the tab of the graph the app was deep-linked into
        if (bottomNavigationView.context is Activity) {
            // The deep link extras, if any, come from the intent that started this activity.
            val deepLinkExtras = (bottomNavigationView.context as Activity).intent
                .getBundleExtra("android-support-nav:controller:deepLinkExtras")
            // Missing extras or a missing key both give 0; on an ordinary launch findItem(0) finds
            // nothing, so no tab is checked here.
            val startGraphId = deepLinkExtras?.getInt("navigation_start_graph", 0) ?: 0
            bottomNavigationView.menu.findItem(startGraphId)?.isChecked = true
        }
        // Menu item ids are the nav graph ids, so each disabled flag removes its tab before any
        // listener is attached.
        if (!controller.remoteConfig.getBoolean("is_tab_varslingssenteret_enabled")) {
            bottomNavigationView.menu.removeItem(R.navigation.pushalert_nested_navigation)
        }
        val remoteConfig = controller.remoteConfig
        if (!remoteConfig.getBoolean("is_tab_norgessporten_enabled")) {
            bottomNavigationView.menu.removeItem(R.navigation.sports_nested_navigation)
        }
        val appLauncher = controller.appLauncher
        // The e-reader tab goes when the first launcher value is empty or "none" in any case, such
        // as "NONE", or when its flag is off.
        if (appLauncher.values[0].isEmpty() || appLauncher.values[0].equals("none", ignoreCase = true)
            || !remoteConfig.getBoolean("is_tab_eavis_enabled")
        ) {
            bottomNavigationView.menu.removeItem(R.id.e_reader_nav)
        }
        val dispatcher = onBackPressedDispatcher
        val supportedNavGraphs = controller.supportedNavGraphs
        val menuListener = NavMenuListener(controller)
        val startDestinationArgsFactory = controller.startDestinationArgsFactory
        // Shared holder for the current tab's NavHostFragment; it is still empty here, so
        // obtainNavHostFragment gets null as the current fragment.
        val currentNavHostFragment = MutableLiveData<NavHostFragment>()
        // The primary fragment is reused only when its tag matches the selected tab; for selected
        // id 42 it must be "bottomNavigation#42", otherwise a fragment is obtained for that id.
        val navHostFragment =
            if (fragmentManager.primaryNavigationFragment?.tag != "bottomNavigation#" + bottomNavigationView.selectedItemId) {
                obtainNavHostFragment(
                    fragmentManager,
                    currentNavHostFragment.value,
                    bottomNavigationView.selectedItemId,
                    startDestinationArgsFactory
                )
            } else {
                fragmentManager.primaryNavigationFragment as NavHostFragment
            }
        currentNavHostFragment.value = navHostFragment
        // Filled with the back callback before the tab listener is built, so the listener refers
        // to the callback the dispatcher holds.
        val backPressedCallbackRef = Ref.ObjectRef<BackPressedCallback>()
        // Setup stops with an exception unless the browser graph is supported.
        if (!supportedNavGraphs.contains(R.navigation.browser_nested_navigation)) {
            throw IllegalArgumentException("homeNavGraph must be in supportedNavGraphs")
        }
        // The second argument is true only when the selected tab is not the browser graph.
        val backPressedCallback = BackPressedCallback(
            WeakReference(bottomNavigationView),
            bottomNavigationView.selectedItemId != R.navigation.browser_nested_navigation
        )
        backPressedCallbackRef.element = backPressedCallback
        dispatcher.addCallback(backPressedCallback)
        bottomNavigationView.setOnNavigationItemSelectedListener(
            NavigationItemSelectedListener(
                fragmentManager,
                supportedNavGraphs,
                bottomNavigationView,
                backPressedCallbackRef,
                currentNavHostFragment,
                startDestinationArgsFactory,
                menuListener
            )
        )
        bottomNavigationView.setOnNavigationItemReselectedListener { }
        // The controller reads the same holder that the tab listener updates.
        controller.selectedNavHostFragment = currentNavHostFragment
        bottomNavigationView.setOnNavigationItemReselectedListener(NavMenuListener(controller))
        controller.selectedItemId = bottomNavigationView.selectedItemId
        val menu = bottomNavigationView.menu
        // Every item left after the removals gets its own click listener bound to that item.
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index) ?: throw IndexOutOfBoundsException()
            item.setOnMenuItemClickListener(TabItemClickListener(controller, item))
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; the first color is the status bar scrim in light mode, the
        // second in dark mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                resources.getColor(R.color.brand_red_500, baseContext.theme),
                resources.getColor(R.color.dark_scrim, baseContext.theme)
            )
        )
        super.onCreate(savedInstanceState)

        // Sets viewModelFactory and the other injected fields before anything below reads
        // viewModel.
        AndroidInjection.inject(this)

        val layoutInflater = layoutInflater
        val rootView: View = layoutInflater.inflate(R.layout.activity_main2, null, false)
        // Tracks the required view being looked up, so the final exception names the first one
        // missing; if the tab bar is found but the container is not, it names navHostFragment.
        var missingId = R.id.bottom_navigationView
        val bottomNavigationView = ViewBindings.findChildViewById<View>(rootView, R.id.bottom_navigationView) as BottomNavigationView?
        if (bottomNavigationView != null) {
            missingId = R.id.navHostFragment
            val fragmentContainer = ViewBindings.findChildViewById<View>(rootView, R.id.navHostFragment) as FrameLayout?
            if (fragmentContainer != null) {
                val root = rootView as ConstraintLayout
                val composeView = ViewBindings.findChildViewById<View>(rootView, R.id.upsell_banner) as ComposeView?
                if (composeView != null) {
                    // The root is passed twice because it serves as both the binding root and
                    // rootLayout, which the insets listener uses.
                    binding = ActivityMainBinding(root, bottomNavigationView, root, composeView)
                    setContentView(root)
                    binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                    // Stays true below Android 13, where notifications need no runtime permission.
                    var notificationsPermitted = true
                    // Check initial permission state synchronously
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationsPermitted = ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    }

                    // Registered during onCreate, before the activity starts, as the activity
                    // result API requires.
                    val registerForPermission = registerForActivityResult(
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted ->
                        notificationsPermitted = isGranted
                    }

                    // Request permission if needed
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationsPermitted) {
                        registerForPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }

                    // On recreation setup is left to onRestoreInstanceState, which runs after
                    // onStart.
                    if (savedInstanceState == null) {
                        setupBottomNavigation()  // Only for first creation
                    }
                    viewModel.initialize()

                    val mainContainer: ConstraintLayout = binding.rootLayout
                    // Pads the root by the system bar insets and returns them unchanged, so child
                    // views still receive them.
                    ViewCompat.setOnApplyWindowInsetsListener(mainContainer) { v, insets ->
                        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        v.setPadding(
                            systemBars.left,
                            systemBars.top,
                            systemBars.right,
                            systemBars.bottom
                        )
                        insets
                    }
                    return
                }
                missingId = R.id.upsell_banner
            }
        }
        val missingViewMessage = "Missing required view with ID: "
        // Reached only when a required view is missing; the message ends with the full resource
        // name of missingId.
        throw NullPointerException(missingViewMessage + rootView.resources.getResourceName(missingId))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Make sure to re-setup navigation after restoration
        setupBottomNavigation()
    }

    override fun onStop() {
        super.onStop()
        // Logged each time the activity stops, paired with the foreground event from onStart.
        viewModel.logger.track("SYSTEM_APP-ENTERED-BACKGROUND", null)
    }

    override fun onStart() {
        super.onStart()
        viewModel.logger.track("SYSTEM_APP-OPENED-IN-FOREGROUND", null)
    }

}
