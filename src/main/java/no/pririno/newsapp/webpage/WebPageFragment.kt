package no.pririno.newsapp.webpage

import app.reporting.AnalyticsReporter as WebAnalytics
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
import app.navstate.ScopeHolder as FlavorBuildConfig
import app.databinding.WebPageBinding
import javax.inject.Inject
import app.analytics.Analytics as Logger
import app.tracking.Actor as LogOrigin
import app.content.TokenVerifier as LoginRepository
import app.navigation.MainScreen as Navigation
import app.navigation.OnBackPressedHandler
import navigation.WebPageActions
import no.pririno.newsapp.R
import no.pririno.newsapp.logger.events.LogExtrasFactory as LogExtras
import app.article.NotificationHelper as PushTracker
import app.core.ConnectivityObserver as NetworkStatus
import app.core.SiteUris as UriUtils
import app.config.ConfigRepository
import app.topics2.TimerViewModel as CommandViewModel
import app.viewmodel.ViewModelFactory
import app.topics2.TopicSubscriptionObserver as Event
import app.topics2.WebPageBridge as JavascriptBridge
import app.topics2.UrlRouter
import app.topics2.ConnectivityObserver
import app.topics2.FullscreenChromeClient as WebPageChromeClient
import app.topics2.WebPageFragmentArgs
import app.topics2.FragmentWebViewClient as WebPageViewClient
import app.topics2.TopicViewModel as WebPageViewModel

class WebPageFragment : BaseFragment(), WebPageActions {

    private var networkStatus: NetworkStatus? = null

    @Inject
    lateinit var flavorBuildConfig: FlavorBuildConfig

    @Inject
    lateinit var uriUtils: UriUtils

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var webAnalytics: WebAnalytics

    @Inject
    lateinit var pushTracker: PushTracker

    private var webViewClient: WebPageViewClient? = null
    private var webChromeClient: WebPageChromeClient? = null
    lateinit var onBackPressedHandler: OnBackPressedHandler

    @Inject
    lateinit var remoteConfig: ConfigRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: WebPageBinding? = null
    val binding get() = _binding!!
    private val pageViewModel: WebPageViewModel by viewModels(factoryProducer = { viewModelFactory })
    @JvmField
    val timerViewModelDelegate: Lazy<CommandViewModel> = viewModels()
    private val commandViewModel: CommandViewModel by timerViewModelDelegate
    @JvmField
    val argsDelegate: Lazy<WebPageFragmentArgs> = navArgs()
    private val args: WebPageFragmentArgs by argsDelegate
    private val initialUrl: String by lazy { args.webUrl }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onBackPressedHandler = OnBackPressedHandler(lifecycle, this)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedHandler.callback
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val status = NetworkStatus(context)
            networkStatus = status
            status.observe(this, ConnectivityObserver(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        if ((commandViewModel.loading.value as LiveData<*>).value == true) {
            refresh()
        }
        if (!isNetworkConnected()) {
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

        binding.webView.settings.userAgentString =
            String.format("%s pushvarslings-app/%s (android)", userAgent, flavorBuildConfig.versionName)

        webChromeClient = WebPageChromeClient(this)
        binding.webView.webChromeClient = webChromeClient
        binding.webView.addJavascriptInterface(JavascriptBridge(this), "pushapp")

        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefresh.isEnabled = scrollY == 0
        }

        binding.swipeRefresh.setOnRefreshListener {
            if (isNetworkConnected()) {
                refresh()
            }
        }

        val token = if (context != null) {
            loginRepository.authRepository.getToken()
        } else {
            null
        }
        val url =
            if (Uri.parse(initialUrl).host != uriUtils.homeUri.host && token != null) {
                uriUtils.getAidLoginUrlService(token, initialUrl) ?: initialUrl
            } else {
                initialUrl
            }
        loadUrl2(url)

        webViewClient = WebPageViewClient(
            this,
            commandViewModel,
            navigation,
            logger,
            uriUtils,
            loginRepository,
            onBackPressedHandler
        )
        binding.webView.webViewClient = webViewClient!!

        if (args.isFromNotification) {
            logger.log(
                "READER_OPENED_ARTICLE_FROM_PUSH_NOTIFICATION",
                LogExtras.create(
                    origin = LogOrigin.User,
                    extras = (arguments?.getSerializable("logging_extras")
                        ?: emptyMap<String, String>()) as Map<String, String>
                )
            )
        }

        pageViewModel.loadTopic()

        pageViewModel.topicEvents
            .observe(viewLifecycleOwner, Event(this, 0))

        pageViewModel.subscriptionEvents
            .observe(viewLifecycleOwner, Event(this, 1))
    }

    override fun canGoBack2(): Boolean = binding.webView.canGoBack()

    override fun goBack2() = binding.webView.goBack()

    // Goes back to the first entry of the history
    override fun goToFirstPage() {
        binding.webView.goBackOrForward(-(binding.webView.copyBackForwardList().currentIndex))
    }

    override fun canScrollUp(): Boolean = binding.webView.scrollY > 0

    override fun isSwipeRefreshEnabled(): Boolean {
        return args.isHome
    }

    val viewModel: WebPageViewModel get() = pageViewModel

    fun isNetworkConnected(): Boolean =
        networkStatus?.value != false

    override fun refresh() {
        if (isNetworkConnected()) {
            binding.swipeRefresh.isRefreshing = true
            binding.webView.reload()
        }
    }

    override fun scrollToTop() {
        ObjectAnimator
            .ofInt(binding.webView, "scrollY", binding.webView.scrollY, 0)
            .setDuration(300)
            .start()
    }

    fun loadUrl(url: String) = loadUrl2(url)

    // Loads the url in the web view unless the url handler takes care of it
    fun loadUrl2(url: String) {
        if (!UrlRouter.routeUrl(binding.webView, Uri.parse(url), "", navigation, uriUtils, loginRepository)) {
            binding.webView.loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val chromeClient = webChromeClient!!
        // result of the file chooser
        if (requestCode == 106) {
            val filePickerCallback = chromeClient.filePathCallback
            // A cancelled chooser (no data) answers null, as the WebView expects, not an empty file
            val imageUri = data?.data
            filePickerCallback?.onReceiveValue(imageUri?.let { arrayOf(it) })
        }
    }
}
