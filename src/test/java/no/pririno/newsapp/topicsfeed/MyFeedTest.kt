/*
 * Robolectric tests that drive MainActivity's My Feed tab against locally started news, sign-in
 * and GraphQL servers. Each test calls startApp, which stores the token and user id, builds the
 * activity and waits for the topic fetch. startApp may also follow topics and save articles.
 * openMyFeed then sets the chips flag and selects the tab. The feed loads on background threads,
 * so checks go through waitUntil and waitForRows, which poll with 50 ms sleeps and idle the main
 * looper. tearDown resets the chips flag, the stored user id and the news server, so each test
 * starts from the same state.
 */
package no.pririno.newsapp.topicsfeed

import android.view.View
import android.webkit.CookieManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.userPreferencesStore
import app.database.Article
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.analytics.Analytics
import app.content.TopicSubscriptionUpdater
import app.navstate.AppComponent
import app.web.WebPageCallback
import app.session.SessionStore
import app.topics.query.LocalArticlesDataSource
import auth.AuthRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import news.NewsServer
import no.pririno.newsapp.R
import no.pririno.newsapp.android.AmediaApplication
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.repository.database.AmediaDatabase
import no.pririno.newsapp.webpage.WebPageFragment
import no.pririno.newsapp.webpage.WebPageTest.snackbarTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import graphql.GraphQLServer
import signin.SignInServer

/**
 * My Feed end to end: MainActivity started, the My Feed tab selected, the list read from its
 * RecyclerView; the topics and articles come from the news stand-in server through the app's
 * content fetchers and the database.
 */
@RunWith(RobolectricTestRunner::class)
class MyFeedTest {
    /**
     * Assigned in setUp; tearDown clears it, and the failing-API test sets its failure status
     * after start-up.
     */
    private lateinit var news: NewsServer
    private lateinit var graphql: GraphQLServer

    @Before
    fun setUp() {
        // The class-level start runs before the app exists; here each test gets the server again
        // with the sample topics and articles the row assertions expect.
        news = NewsServer.start()
        news.seedSample()
        // The user signed in earlier: the sign-in server knows the token these tests store.
        SignInServer.start().addSession("user-1", TOKEN)
        // The chips test saves its followed topics on this server for user-1 before the feed
        // opens.
        graphql = GraphQLServer.start()
        graphql.seedSample()
    }

    @After
    fun tearDown() {
        // openMyFeed may turn the chips flag on, and the defaults stay in the process, so later
        // tests would otherwise open the chips layout.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(CHIPS_FLAG to false))
        // Removes the user id startApp wrote, so a test that skips startApp does not inherit it.
        runBlocking { RuntimeEnvironment.getApplication().userPreferencesStore.edit { it.remove(UUID_KEY) } }
        news.clear()
    }

    @Test
    fun followOfferOnTheThirdPageOfATopicThenMyFeedListsItsNewestArticlesAndOpensOne() {
        // Defaults: logged in, no topics followed, no stored articles.
        val activity = startApp()
        // The activity's primary navigation fragment is the home tab's host, and that host's
        // primary navigation fragment is the web page shown at start.
        val page = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as WebPageFragment
        // What an article page naming the topic calls through the "pushapp" JavaScript interface.
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("pushapp") as WebPageCallback
        // Each call plays one page naming the topic. The wait counts the dialog analytics events
        // up to pageNumber, so each pass reads the snackbar after its own event. The result is
        // three snackbar texts.
        val offers = (1..3).map { pageNumber ->
            bridge.subscribeTopicDialog("t-politics")
            waitUntil { ShadowLog.getLogsForTag(Analytics.TAG).count { "SUBSCRIBE-TO-TOPIC-DIALOG" in it.msg } == pageNumber }
            snackbarTexts(page.binding.root)
        }
        // The offer appears only on the third call: the first two produce no "Follow Politics?"
        // text.
        assertEquals(listOf(false, false, true), offers.map { "Follow Politics?" in it })

        // The snackbar's action button is the offer's follow button.
        page.binding.root.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitUntil { "You now follow Politics" in snackbarTexts(page.binding.root) }
        assertTrue("You now follow Politics" in snackbarTexts(page.binding.root))

        val feed = openMyFeed(activity)
        // Following Politics gives a header row plus that topic's two articles, 3 rows; each
        // article row holds its title, a newline, then the topic name.
        val rows = waitForRows(feed) { it.size == 3 }
        assertEquals(listOf("Topics", "Mayor opens new stadium\nPolitics", "Council votes on budget\nPolitics"), rows)
        // The list is shown once the sign-in server's token check returns, a round trip of its own.
        waitUntil { feed.binding.recyclerView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, feed.binding.recyclerView.visibility)
        assertEquals("Topics", (feed.requireActivity() as AppCompatActivity).supportActionBar!!.title)

        // Child 0 is the header, so child 2 is the second article; its link arrives as the web_url
        // argument of the browser destination.
        feed.binding.recyclerView.getChildAt(2).performClick()
        idle()
        val controller = NavHostFragment.findNavController(feed)
        assertEquals(R.id.browser_fragment, controller.currentDestination!!.id)
        assertEquals("https://www.paper1.example/news/a2", controller.currentBackStackEntry!!.arguments!!.getString("web_url"))
    }

    @Test
    fun topicChipShowsOnlyThatTopicsArticles() {
        // Follows football and politics at the GraphQL server, with names looked up on the news
        // server and notifications not silent.
        graphql.saveSubscriptions("trakto", "user-1", listOf("t-football", "t-politics").map { GraphQLServer.Subscription(it, news.topic(it)!!.name, false) })
        // chips = true sets the remote config flag before the tab is selected, so the screen reads
        // it on creation.
        val feed = openMyFeed(startApp(), chips = true)
        // Eight rows: header, two chips, the choose-topics row, the apply button and three
        // articles; only each row's first line is compared.
        val all = waitForRows(feed) { it.size == 8 }
        assertEquals(listOf("Topics", "Football", "Politics", "Topics", "Follow", "Mayor opens new stadium", "Council votes on budget", "Cup final tonight"), all.map { it.substringBefore('\n') })
        // Both topic loads the screen starts (on create and on view created) are done before the tap.
        waitUntil { feed.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }

        // Child 1 is the Football chip; the Politics-only article drops out, leaving 7 rows.
        feed.binding.recyclerView.getChildAt(1).performClick()
        val football = waitForRows(feed) { it.size == 7 }
        assertEquals(listOf("Topics", "Football", "Politics", "Topics", "Follow", "Mayor opens new stadium", "Cup final tonight"), football.map { it.substringBefore('\n') })

        // The apply button shows the articles of all chosen topics again.
        feed.binding.recyclerView.getChildAt(4).performClick()
        // Reapplying gives exactly the same 8 rows, in the same order, as the first load.
        assertEquals(all, waitForRows(feed) { it.size == 8 })

        // "Choose topics" while logged in opens the topic settings.
        feed.binding.recyclerView.getChildAt(3).performClick()
        val controller = NavHostFragment.findNavController(feed)
        // Navigation waits on the login check, so it is polled rather than read right after the
        // click.
        waitUntil { controller.currentDestination!!.id == R.id.profile_fragment }
        assertEquals(R.id.profile_fragment, controller.currentDestination!!.id)
    }

    @Test
    fun loggedOutUserGetsTheHeaderWhoseButtonStartsLogInAndLosesCookies() {
        // A cookie set before start, so the test can see the logged-out path remove it.
        CookieManager.getInstance().setCookie("https://www.paper1.example", "session=1")
        // loggedIn = false stores a null token, so the session has none.
        val feed = openMyFeed(startApp(loggedIn = false))
        // A logged-out user gets the compose header instead of the list, and the list stays
        // hidden.
        waitUntil { feed.binding.feedComposeView.visibility == View.VISIBLE }
        assertEquals(listOf("Topics", "Follow topics to see their newest articles here", "Follow"), texts(feed.binding.feedComposeView))
        assertEquals(View.GONE, feed.binding.recyclerView.visibility)
        // With no token the list never loads, so the progress bar is still shown.
        assertEquals(View.VISIBLE, feed.binding.progressBar.visibility)
        assertNull(CookieManager.getInstance().getCookie("https://www.paper1.example"))

        // The header's only text with a click action is its Follow button; clickButton takes the
        // first clickable node.
        clickButton(feed.binding.feedComposeView)
        val app = RuntimeEnvironment.getApplication()
        // The log-in start is asynchronous, so the test waits until an activity is queued before
        // reading it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Log in goes through a browser intent whose data is the sign-in host's authorize endpoint
        // with its query.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("https://auth.newsapp.example/api/bifrost/v1/authorize?"))
    }

    @Test
    fun noFollowedTopicsShowsTheEmptyState() {
        val feed = openMyFeed(startApp())
        // With nothing followed, the list is the header plus one empty-state row.
        assertEquals(listOf("Topics", "No articles yet"), waitForRows(feed) { it.size == 2 })
    }

    @Test
    fun failingNewsApiKeepsStoredArticlesWithoutCrashing() {
        // The stored article carries t-weather, the topic this test follows, so the feed has it to
        // show.
        val stored = Article("old", "Stored before", 1000L, "tag", null, -1, "https://www.paper1.example/old", false, 1, "t-weather")
        val activity = startApp(followed = listOf("t-weather"), stored = listOf(stored))
        // Set after startApp, so the topic fetch at start-up succeeds and only the feed's article
        // fetch gets a 500.
        news.failureStatus = 500
        val feed = openMyFeed(activity)
        // The stored article still shows after the failed fetch.
        assertEquals(listOf("Topics", "Stored before"), waitForRows(feed) { it.size == 2 }.map { it.substringBefore('\n') })
        // The fragment is still attached, so the failure did not close the screen.
        assertTrue(feed.isAdded)
    }

    /**
     * Stores the log-in token and starts the app, whose home page has it fetch the topics from the news
     * stand-in; then follows the given topics as the follow offer's button does and stores the articles.
     */
    private fun startApp(followed: List<String> = emptyList(), stored: List<Article> = emptyList(), loggedIn: Boolean = true): MainActivity {
        val app = RuntimeEnvironment.getApplication() as AmediaApplication
        // commit() writes synchronously, so the token is present before the activity reads it;
        // takeIf stores null when logged out.
        SessionStore(app).preferences.edit().putString(AuthRepository.TOKEN_KEY, TOKEN.takeIf { loggedIn }).commit()
        // The user id the GraphQL subscriptions are kept under, matching "user-1" in setUp.
        runBlocking { app.userPreferencesStore.edit { it[UUID_KEY] = "user-1" } }

        // setup() takes the activity through create, start, resume and visible, which starts the
        // home page and its topic fetch.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = app.injectorLazy.value as AppComponent
        val updater = component.topicSubscriptionUpdaterProvider.get() as TopicSubscriptionUpdater
        // Polls until that fetch has filled the local topics, so the follows below and the feed
        // see the fetched topics.
        waitUntil { runBlocking { updater.localTopicsDataSource.fetchAllTopics() }.data.orEmpty().isNotEmpty() }
        runBlocking {
            // Each follow must report success; a topic missing from the fetch fails the test here.
            followed.forEach { assertTrue(updater.updateIsSubscribed(it, true)) }
            // Writes the given articles straight into the article table; an empty list saves
            // nothing.
            LocalArticlesDataSource(component.databaseProvider.get() as AmediaDatabase).articleDao.saveArticles(*stored.toTypedArray())
        }
        return activity
    }

    /** Selects My Feed. */
    private fun openMyFeed(activity: MainActivity, chips: Boolean = false): MyFeedFragment {
        // Lets pending start-up work on the main thread finish before the tab changes.
        idle()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(CHIPS_FLAG to chips))
        // The bottom navigation's item id is the id of the tab's nested navigation graph.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigationView).selectedItemId = R.navigation.my_feed_nested_navigation
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        return host.childFragmentManager.primaryNavigationFragment as MyFeedFragment
    }

    /** The rows' texts once the condition holds (the feed loads on background threads). */
    private fun waitForRows(feed: MyFeedFragment, done: (List<String>) -> Boolean): List<String> {
        // rows() idles the main looper itself, so each retry also runs what the background load
        // posted.
        var rows = rows(feed)
        var tries = 0
        // At most 200 sleeps of 50 ms, about 10 seconds. On timeout the last rows are returned, so
        // the caller's assertion shows what was on screen.
        while (!done(rows) && tries++ < 200) {
            Thread.sleep(50)
            rows = rows(feed)
        }
        return rows
    }

    private fun waitUntil(done: () -> Boolean) {
        var tries = 0
        // Same limit as waitForRows. It never fails itself: callers assert the condition again
        // afterwards.
        while (!done() && tries++ < 200) {
            idle()
            Thread.sleep(50)
        }
        // A last idle runs whatever the final check caused to be posted.
        idle()
    }

    /** Runs the click of the first clickable node of the compose view. */
    private fun clickButton(view: ComposeView) {
        idle()
        // Depth first, a node before its children: the first node carrying a click action in
        // screen order.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { find(it) }
        // The ComposeView's first child is its compose root. The unmerged tree keeps each text and
        // button as its own node.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Runs the action directly instead of dispatching touch events; the !! calls throw if no
        // clickable node exists.
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts of the compose view, in order. */
    private fun texts(view: ComposeView): List<String> {
        idle()
        fun collect(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { collect(it) }
        return collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun rows(feed: MyFeedFragment): List<String> {
        idle()
        val list = feed.binding.recyclerView
        // A fixed 1080 × 4000 layout makes the RecyclerView create its row views under
        // Robolectric; only rows within that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Every row is read as a TextView; a row of any other view type would throw here.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    companion object {
        // The token setUp registers with the sign-in server; startApp stores it when logged in.
        private const val TOKEN = "feed-test-token"
        // Remote config key read by the feed to choose the chips layout.
        private const val CHIPS_FLAG = "is_subscription_topics_active"
        // The preferences key startApp writes and tearDown removes.
        private val UUID_KEY = stringPreferencesKey("user_uuid")

        /** Before the app is created: its clients then reach the local stand-in server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            NewsServer.start()
        }
    }
}
