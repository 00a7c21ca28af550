/*
 * Shows a web page inside a WebView and exposes it through the WebPageActions calls for back
 * navigation, refresh and scrolling. onAttach sets up the back-press handler and, on Android N and
 * later, a connectivity observer, before any view exists. onViewCreated then configures the
 * WebView, chooses the first URL, installs the chrome client, the web client and the JavaScript
 * bridge, and starts observing the topic view model. onDestroyView drops both clients and destroys
 * the WebView, while the binding itself is cleared only later in onDestroy.
 */
package no.pririno.newsapp.webpage

import app.reporting.AnalyticsReporter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import app.navstate.FlavorBuildConfig
import app.databinding.WebPageBinding
import javax.inject.Inject
import app.analytics.Analytics
import app.tracking.Actor
import app.content.TokenVerifier
import app.navigation.MainScreen
import app.navigation.OnBackPressedHandler
import navigation.WebPageActions
import no.pririno.newsapp.R
import no.pririno.newsapp.logger.events.LogExtrasFactory
import app.article.NotificationHelper
import app.core.NetworkStatus
import app.core.SiteUris
import app.config.ConfigRepository
import app.topics2.TimerViewModel
import app.viewmodel.ViewModelFactory
import app.topics2.TopicSubscriptionObserver
import app.topics2.WebPageBridge
import app.topics2.UrlRouter
import app.topics2.ConnectivityObserver
import app.topics2.FullscreenChromeClient
import app.topics2.WebPageFragmentArgs
import app.topics2.FragmentWebViewClient
import app.topics2.TopicViewModel

class WebPageFragment : BaseFragment(), WebPageActions {

    /**
     * Stays null below API 24, and isNetworkConnected then always reports connected.
     */
    private var networkStatus: NetworkStatus? = null

    @Inject
    lateinit var flavorBuildConfig: FlavorBuildConfig

    @Inject
    lateinit var siteUris: SiteUris

    @Inject
    lateinit var tokenVerifier: TokenVerifier

    @Inject
    lateinit var logger: Analytics

    @Inject
    lateinit var mainScreen: MainScreen

    @Inject
    lateinit var webAnalytics: AnalyticsReporter

    @Inject
    lateinit var notificationHelper: NotificationHelper

    private var webViewClient: FragmentWebViewClient? = null
    private var webChromeClient: FullscreenChromeClient? = null
    lateinit var onBackPressedHandler: OnBackPressedHandler

    @Inject
    lateinit var remoteConfig: ConfigRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: WebPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    val binding get() = _binding!!
    private val pageViewModel: TopicViewModel by viewModels(factoryProducer = { viewModelFactory })
    @JvmField
    val timerViewModelDelegate: Lazy<TimerViewModel> = viewModels()
    private val timerViewModel: TimerViewModel by timerViewModelDelegate
    @JvmField
    val argsDelegate: Lazy<WebPageFragmentArgs> = navArgs()
    private val args: WebPageFragmentArgs by argsDelegate
    /**
     * Read lazily, so the navigation arguments are only touched on first use.
     */
    private val initialUrl: String by lazy { args.webUrl }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle, so it stops receiving back presses once the fragment is destroyed.
        onBackPressedHandler = OnBackPressedHandler(lifecycle, this)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedHandler.callback
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val status = NetworkStatus(context)
            networkStatus = status
            // ConnectivityObserver gets this fragment and reacts to connectivity changes for as
            // long as the fragment's lifecycle allows.
            status.observe(this, ConnectivityObserver(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is a process-wide WebView setting, so it also affects any other WebView in the app.
        WebView.setWebContentsDebuggingEnabled(false)
        _binding = WebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webViewClient = null
        webChromeClient = null
        binding.webView.webChromeClient = null
        binding.webView.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the page on return when the nested loading value of the timer view model is
        // exactly true.
        if ((timerViewModel.loading.value as LiveData<*>).value == true) {
            refresh()
        }
        if (!isNetworkConnected()) {
            // An indefinite snackbar stays until dismissed, so being offline on resume keeps the
            // warning visible.
            Snackbar.make(
                binding.root,
                binding.root.resources.getText(R.string.message_no_connection),
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }
    }

    /**
     * User agent
     * To make the web server know we are a pushapp we identify as one in the user agent string.
     *
     * Format: some-user-agent pushvarslings-app/1.2.3 (android)
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            binding.let {
                binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            }

            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        val userAgent = binding.webView.settings.userAgentString

        // For example, a default agent "X" with versionName 1.2.3 becomes "X
        // pushvarslings-app/1.2.3 (android)".
        binding.webView.settings.userAgentString =
            String.format("%s pushvarslings-app/%s (android)", userAgent, flavorBuildConfig.versionName)

        webChromeClient = FullscreenChromeClient(this)
        binding.webView.webChromeClient = webChromeClient
        // Page scripts reach WebPageBridge through a global object named pushapp.
        binding.webView.addJavascriptInterface(WebPageBridge(this), "pushapp")

        // Pull-to-refresh is only armed at the very top: scrollY 0 enables it, while any positive
        // offset such as 120 disables it.
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefresh.isEnabled = scrollY == 0
        }

        binding.swipeRefresh.setOnRefreshListener {
            if (isNetworkConnected()) {
                refresh()
            }
        }

        val token = if (context != null) {
            tokenVerifier.authRepository.getToken()
        } else {
            null
        }
        // Pages on a host other than the home host are sent through the login service when a token
        // exists. If that service returns null, the plain initial URL is used, and home-host URLs
        // or a missing token skip the service.
        val url =
            if (Uri.parse(initialUrl).host != siteUris.homeUri.host && token != null) {
                siteUris.getAidLoginUrlService(token, initialUrl) ?: initialUrl
            } else {
                initialUrl
            }
        loadUrl(url)

        webViewClient = FragmentWebViewClient(
            this,
            timerViewModel,
            mainScreen,
            logger,
            siteUris,
            tokenVerifier,
            onBackPressedHandler
        )
        binding.webView.webViewClient = webViewClient!!

        if (args.isFromNotification) {
            logger.log(
                "READER_OPENED_ARTICLE_FROM_PUSH_NOTIFICATION",
                LogExtrasFactory.create(
                    origin = Actor.User,
                    extras = (arguments?.getSerializable("logging_extras")
                        ?: emptyMap<String, String>()) as Map<String, String>
                )
            )
        }

        pageViewModel.loadTopic()

        // The two observers differ only by the integer passed in, 0 for topic events and 1 for
        // subscription events, and both are bound to the view lifecycle.
        pageViewModel.topicEvents
            .observe(viewLifecycleOwner, TopicSubscriptionObserver(this, 0))

        pageViewModel.subscriptionEvents
            .observe(viewLifecycleOwner, TopicSubscriptionObserver(this, 1))
    }

    override fun canGoBack(): Boolean = binding.webView.canGoBack()

    override fun goBack() = binding.webView.goBack()

    // Goes back to the first entry of the history
    override fun goToFirstPage() {
        // With currentIndex 3 this calls goBackOrForward(-3), which lands on index 0, and at index
        // 0 it moves by zero steps.
        binding.webView.goBackOrForward(-(binding.webView.copyBackForwardList().currentIndex))
    }

    /**
     * Any positive vertical offset counts as scrollable upward.
     */
    override fun canScrollUp(): Boolean = binding.webView.scrollY > 0

    override fun isSwipeRefreshEnabled(): Boolean {
        return args.isHome
    }

    val viewModel: TopicViewModel get() = pageViewModel

    fun isNetworkConnected(): Boolean =
        networkStatus?.value != false

    override fun refresh() {
        if (isNetworkConnected()) {
            // The spinner is shown before reloading, and nothing happens at all while offline.
            binding.swipeRefresh.isRefreshing = true
            binding.webView.reload()
        }
    }

    override fun scrollToTop() {
        // Animates the WebView's scrollY property from its current offset to 0 over 300 ms instead
        // of jumping.
        ObjectAnimator
            .ofInt(binding.webView, "scrollY", binding.webView.scrollY, 0)
            .setDuration(300)
            .start()
    }

    // Loads the url in the web view unless the url handler takes care of it
    fun loadUrl(url: String) {
        // routeUrl returning true means the router handled the URL, so the WebView load is
        // skipped.
        if (!UrlRouter.routeUrl(binding.webView, Uri.parse(url), "", mainScreen, siteUris, tokenVerifier)) {
            binding.webView.loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val chromeClient = webChromeClient!!
        // result of the file chooser
        if (requestCode == FullscreenChromeClient.FILE_CHOOSER_CODE) {
            // The pending callback comes from the chrome client that opened the chooser, and it is
            // answered only for the chooser request code.
            val filePickerCallback = chromeClient.filePathCallback
            // A cancelled chooser (no data) answers null, as the WebView expects, not an empty file
            val imageUri = data?.data
            filePickerCallback?.onReceiveValue(imageUri?.let { arrayOf(it) })
        }
    }
}
