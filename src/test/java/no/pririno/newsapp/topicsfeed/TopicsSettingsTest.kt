/*
 * Robolectric tests of TopicsSettingsFragment, reached by navigating the My feed tab's host to
 * profile_fragment, against the servers PushTestSupport seeds. Before each test, user u1 is signed
 * in and has two saved subscriptions at the GraphQL server: Politics and the Brann team. The tests
 * read the Compose screen through its unmerged semantics tree. nodes flattens that tree in
 * pre-order, and the switch helpers pick toggles by their position relative to a text node.
 * Assertions compare the view model state, the server's stored subscriptions and
 * FirebaseMessaging's topics. Uploads run off the main thread, so the tests wait through
 * PushTestSupport.await.
 */
package no.pririno.newsapp.topicsfeed

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.BaseTransientBottomBar
import org.robolectric.shadows.ShadowLog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.fragment.NavHostFragment
import app.topics.TopicsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import graphql.GraphQLServer.Subscription
import no.pririno.newsapp.R
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.fcm.PushTestSupport
import no.pririno.newsapp.fcm.PushTestSupport.await
import no.pririno.newsapp.fcm.PushTestSupport.graphQL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The topic and team settings screen (TopicsSettingsFragment in the My feed tab) against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class TopicsSettingsTest {
    /**
     * Neither saved subscription is silent. Tests compare the server's list to this one to show
     * that nothing changed there.
     */
    private val saved = listOf(Subscription("t-politics", "Politics", false), Subscription("team-brann", "Brann", false))
    private lateinit var fragment: TopicsSettingsFragment

    @Before
    fun setUp() {
        PushTestSupport.seedServers()
        FirebaseMessaging.getInstance().reset()
        // Stored under u1, the user signed in on the next line, so the screen loads these two as
        // already chosen.
        graphQL.saveSubscriptions("trakto", "u1", saved)
        PushTestSupport.signIn(RuntimeEnvironment.getApplication(), "u1", "token-u1")
    }

    /**
     * Runs what the last background write to the screen's state posted to the main thread: Compose
     * sends its snapshot notices from there, and one dropped with the test's looper would leave every
     * later screen without updates.
     */
    @After
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The fragment's view model, cast to the type whose state the tests read.
     */
    private val viewModel get() = fragment.viewModelLazy.value as TopicsViewModel

    /** Opens the settings from the My feed tab, as its "choose topics" button does, and waits for the load. */
    private fun openSettings() {
        showSettings()
        // Loading is done when the state is no longer uploading and holds topics; the second wait
        // covers the recomposition that draws them.
        await("the settings to load") { !viewModel.getState().isUploading && viewModel.getState().topics.isNotEmpty() }
        await("the screen") { texts().contains("Politics") }
    }

    private fun showSettings() {
        // A new activity each call, opened on the My feed tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigationView).selectedItemId = R.navigation.my_feed_nested_navigation
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Same destination the choose-topics button of the feed leads to.
        host.navController.navigate(R.id.profile_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        fragment = host.childFragmentManager.primaryNavigationFragment as TopicsSettingsFragment
    }

    private fun nodes(): List<SemanticsNode> {
        // The ComposeView's first child is its compose root, which owns the semantics tree.
        val compose = fragment.requireView().findViewById<ComposeView>(R.id.topicsComposeView).getChildAt(0) as ViewRootForTest
        // Pre-order, a node then its descendants, so list order follows screen order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(compose.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun SemanticsNode.hasText(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** The switches of a topic row and the rows after it: the subscribe switch, then (when subscribed) the notification switch. */
    private fun switchesFrom(name: String): List<SemanticsNode> {
        val all = nodes()
        // Drops every node before the first one with the name and keeps only toggles. The first is
        // that row's switch; the second is its notification switch while subscribed, otherwise the
        // next row's switch.
        return all.drop(all.indexOfFirst { it.hasText(name) }).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    private fun switchOf(name: String) = switchesFrom(name).first()

    /** The check box of a team in its league grid (the last place it shows): the toggle just before its name. */
    private fun checkBoxOf(name: String): SemanticsNode {
        val all = nodes()
        // A team can appear before its league grid, so this uses the last node with the name. It
        // then takes the nearest toggle before it, the check box drawn just ahead of the name.
        return all.take(all.indexOfLast { it.hasText(name) }).last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /**
     * Reading with config[...] throws if the node has no toggle state.
     */
    private fun SemanticsNode.isOn() = config[SemanticsProperties.ToggleableState] == ToggleableState.On

    private fun SemanticsNode.click() {
        // Runs the click action directly; throws if the node has none.
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun showTab(name: String) {
        val tab = nodes().first { it.hasText(name) }
        // The tab's text node may not be clickable itself, so this walks up to the first ancestor
        // that is.
        generateSequence(tab) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        // The tab has switched once uploading is over and the tab's label is on screen.
        await("the $name tab") { viewModel.getState().isUploading.not() && texts().contains(name) }
    }

    @Test
    fun screenListsTheServersTopicsAndTeamsWithTheSavedSubscriptionsChecked() {
        openSettings()

        assertTrue(texts().containsAll(listOf("Football", "Politics", "Weather")))
        // Politics is on because it is among the saved subscriptions.
        assertTrue(switchOf("Politics").isOn())
        assertFalse(switchOf("Weather").isOn())

        showTab("FOOTBALL")
        await("the teams") { texts().contains("Rosenborg") }
        assertTrue(texts().containsAll(listOf("Local league", "Molde", "Aalesund", "Eliteserien", "Brann", "Rosenborg")))
        // Brann's box is checked from the saved team subscription; Molde was never saved.
        assertTrue(checkBoxOf("Brann").isOn())
        assertFalse(checkBoxOf("Molde").isOn())
    }

    @Test
    fun togglingATopicSubscribesItsPushTopicAndTheServerKeepsIt() {
        openSettings()

        switchOf("Weather").click()

        // Waits until the server holds the new topic and the view model's upload has ended.
        await("the upload") { graphQL.subscriptions("trakto", "u1").any { it.id == "t-weather" } && !viewModel.getState().isUploading }
        // The new topic is added next to the saved ones, not in their place.
        assertEquals(setOf("t-politics", "t-weather", "team-brann"), graphQL.subscriptions("trakto", "u1").map { it.id }.toSet())
        // A followed, non-silent topic is also subscribed for push messages.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("t-weather"))
        await("the switch") { switchOf("Weather").isOn() }

        // The second switch of the row turns its notifications off: the topic stays followed, silent.
        switchesFrom("Weather")[1].click()

        await("the silent upload") { graphQL.subscriptions("trakto", "u1").any { it.id == "t-weather" && it.silent } && !viewModel.getState().isUploading }
        // Silent means still stored at the server, but no longer subscribed for push.
        assertFalse(FirebaseMessaging.getInstance().subscribedTopics.contains("t-weather"))
    }

    @Test
    fun blockedNotificationsShowASnackbarThatOpensTheSettingsAndTheUpArrowGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are blocked before the screen opens, so the check at start-up sees them
        // off.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openSettings()
        // Opening the screen logs its screen-view analytics event.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("SYSTEM_SUBSCRIPTION-CENTER-SCREEN_VIEW") })

        val snackbar = fragment.snackbar!!
        assertTrue(snackbar.isShownOrQueued)
        // The snackbar stays until acted on, since its duration is indefinite.
        assertEquals(BaseTransientBottomBar.LENGTH_INDEFINITE, snackbar.duration)
        snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The action opens the system's notification settings for the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).nextStartedActivity.action)

        val host = fragment.requireParentFragment() as NavHostFragment
        // The up arrow: the toolbar's navigation button.
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Up pops the settings and lands on the My feed screen.
        assertEquals(R.id.my_feed_fragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun refusedTeamToggleRollsBack() {
        openSettings()
        showTab("FOOTBALL")
        await("the teams") { texts().contains("Molde") }
        // The local league is withdrawn at the server, which now refuses its teams.
        graphQL.removeLeague("l-local")

        // The click asks the server to save Molde, which it now refuses.
        checkBoxOf("Molde").click()

        await("the rollback") { !viewModel.getState().isUploading }
        // The refused change leaves the server's list exactly as saved.
        assertEquals(saved, graphQL.subscriptions("trakto", "u1"))
        assertTrue(viewModel.getState().allFootballLeagues.flatMap { it.teams }.none { it.name == "Molde" && it.subscribed })
        // The state rolls back: Molde is not subscribed, and Brann remains the only chosen team.
        assertEquals(listOf("Brann"), viewModel.getState().chosenFootballTeams.map { it.name })
        await("the check box") { !checkBoxOf("Molde").isOn() }
    }

    @Test
    fun withoutATokenTheScreenStopsUploadingAndLoadsNothing() {
        // Mode 0 is MODE_PRIVATE; clearing this preferences file removes the token signIn stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("newsapp_session", 0).edit().clear().commit()
        // showSettings instead of openSettings, since the topics never load without a token.
        showSettings()

        await("the load to stop") { !viewModel.getState().isUploading }
        assertTrue(viewModel.getState().topics.isEmpty())
    }

    @Test
    fun failedSubscriptionFetchDoesNotOverwriteTheSavedSubscriptions() {
        // The GraphQL server now fails the subscriptions query.
        graphQL.failing.add("subscriptions")

        openSettings()

        // The failed fetch must not write an empty or partial list back to the server.
        assertEquals(saved, graphQL.subscriptions("trakto", "u1"))
    }

    companion object {
        /** The servers start before the first app start, so every client reaches them. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            // Runs before the first MainActivity is built, so the app's clients reach these
            // servers.
            PushTestSupport.seedServers()
        }
    }
}
