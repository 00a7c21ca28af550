/*
 * Checks how TopicsSyncManager turns a user's saved subscriptions on the GraphQL server into
 * messaging topics and notification channels. logIn runs syncTopicsToFirebase with a token built
 * from the uuid, then idles the main looper so posted work finishes. channels reads the ids of the
 * app's notification channels at the time of each read. The tests cover several cases. Non-silent
 * subscriptions become push topics with channels and a silent one loses its own, and a later sync
 * drops unfollowed topics. A first sync with no saved subscriptions saves e1 as silent and clears
 * the first-sync flag. A failed subscription fetch leaves existing topics alone. Each test seeds
 * the servers and resets messaging first.
 */
package no.pririno.newsapp.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.topics3.PushTopic
import com.google.firebase.messaging.FirebaseMessaging
import graphql.GraphQLServer.Subscription
import kotlinx.coroutines.runBlocking
import news.NewsServer
import no.pririno.newsapp.android.AmediaApplication
import no.pririno.newsapp.fcm.PushTestSupport.graphQL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push topics follow the user's saved subscriptions (TopicsSyncManager, as MainViewModel runs it after log-in). */
@RunWith(RobolectricTestRunner::class)
class PushTopicSyncTest {
    private val app = RuntimeEnvironment.getApplication() as AmediaApplication
    private val sync = app.topicsSyncManager
    private val messaging = FirebaseMessaging.getInstance()
    /**
     * A getter, so each check reads the channels as they are at that moment.
     */
    private val channels get() = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.toSet()

    @Before
    fun setUp() {
        PushTestSupport.seedServers()
        messaging.reset()
    }

    /** What MainViewModel.verifyToken does once the token is verified: sync with the token and the user's uuid. */
    private fun logIn(uuid: String) {
        // runBlocking waits for the suspending sync; the idle after it runs anything the sync
        // posted to the main looper.
        runBlocking { sync.syncTopicsToFirebase("token-$uuid", uuid) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun afterLogInTheDeviceFollowsExactlyTheFollowedTopicsAndUnfollowingRemovesOne() {
        graphQL.saveSubscriptions("trakto", "u1", listOf(
            Subscription("t-football", "Football", false), Subscription("t-politics", "Politics", false),
            Subscription("t-weather", "Weather", true), Subscription("team-molde", "Molde", false),
        ))
        // Weather was followed with push on this device before; it is silent now.
        sync.setTopicSubscribed(PushTopic("t-weather", "Weather", null, "tag"), false)
        // The Weather subscription is made before the sync, so the sync must remove both its push
        // topic and its channel.
        shadowOf(Looper.getMainLooper()).idle()

        logIn("u1")

        assertEquals(setOf("t-football", "t-politics", "team-molde"), messaging.subscribedTopics)
        // The "other" channel stays alongside the channels of the followed topics.
        assertEquals(setOf("other", "t-football", "t-politics", "team-molde"), channels)

        // Politics is unfollowed (saved at the server); the next sync drops its push topic and channel.
        graphQL.saveSubscriptions("trakto", "u1", graphQL.subscriptions("trakto", "u1").filter { it.id != "t-politics" })
        logIn("u1")

        assertEquals(setOf("t-football", "team-molde"), messaging.subscribedTopics)
        assertEquals(setOf("other", "t-football", "team-molde"), channels)
    }

    @Test
    fun firstSyncWithoutSubscriptionsSavesTheDefaultTopicSilently() {
        // e1 exists on both servers, and u2 has no saved subscriptions.
        PushTestSupport.news.addTopic(NewsServer.Topic("e1", "Breaking news", null, "tag"))
        graphQL.addTopic(graphql.GraphQLServer.Topic("e1", "Breaking news", null, "tag"))

        logIn("u2")

        // e1 is saved with the silent flag set, which is why no push topic follows.
        assertEquals(listOf(Subscription("e1", "Breaking news", true)), graphQL.subscriptions("trakto", "u2"))
        assertEquals(emptySet<String>(), messaging.subscribedTopics)
        // The default true is used only when the key is absent, so false shows the first-sync flag
        // was written.
        assertFalse(app.getSharedPreferences("newsapp_session", Context.MODE_PRIVATE).getBoolean("is_first_yggdrasil_sync", true))
    }

    @Test
    fun failedSubscriptionFetchLeavesThePushTopicsAlone() {
        sync.setTopicSubscribed(PushTopic("t-politics", "Politics", null, "tag"), false)
        shadowOf(Looper.getMainLooper()).idle()
        // Makes the server fail the subscriptions request, so the sync below has nothing to apply.
        graphQL.failing.add("subscriptions")

        logIn("u1")

        // The topic and channel from before the failed sync are unchanged.
        assertEquals(setOf("t-politics"), messaging.subscribedTopics)
        assertEquals(setOf("other", "t-politics"), channels)
    }

    companion object {
        /** The servers start before the first app start, so every client reaches them. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            // setUp seeds again before each test.
            PushTestSupport.seedServers()
        }
    }
}
