/*
 * Delivers push messages through the messaging instance to the app under Robolectric and checks
 * the notifications posted, the "Analytics" log events and where a tap leads. setUp seeds the
 * servers, resets messaging and subscribes t-politics. push sends a base message for article a1 on
 * that topic; each test overrides or adds keys. Notifications are looked up by "a1".hashCode(),
 * the id expected for article a1. A tap is played by starting MainActivity with the intent saved
 * in the content PendingIntent, then polling with await until a WebPageFragment is shown, whose
 * arguments carry the URL and a from-notification flag. Image tests poll for the notification
 * instead of reading it at once.
 */
package no.pririno.newsapp.fcm

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import androidx.navigation.fragment.NavHostFragment
import app.topics3.PushTopic
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.messaging.FirebaseMessaging
import no.pririno.newsapp.R
import no.pririno.newsapp.android.AmediaApplication
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.fcm.PushTestSupport.await
import no.pririno.newsapp.webpage.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * Cast to the app class to reach its topicsSyncManager.
     */
    private val app = RuntimeEnvironment.getApplication() as AmediaApplication
    private val messaging = FirebaseMessaging.getInstance()
    /**
     * A getter, so each read takes a fresh shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        PushTestSupport.seedServers()
        messaging.reset()
        // The user follows Politics: its push topic and notification channel exist.
        app.topicsSyncManager.setTopicSubscribed(PushTopic("t-politics", "Politics", null, "tag"), false)
    }

    /**
     * Map plus replaces base entries that share a key, so an extra "link" or "topicId" overrides
     * the default.
     */
    private fun push(vararg extra: Pair<String, String>) = messaging.deliverMessage(
        app,
        mapOf("messageId" to "m1", "articleId" to "a1", "topicId" to "t-politics", "title" to "Council votes",
            "body" to "The budget passed", "link" to LINK) + extra,
    )

    /**
     * Keeps the text before the first space, the event name; a message with no space is kept
     * whole.
     */
    private fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringBefore(' ') }

    @Test
    fun pushPostsNotificationOnItsChannelWhoseTapOpensTheLink() {
        push()

        val notification = notifications.getNotification("a1".hashCode())
        // The channel is the t-politics one that setUp's subscription created.
        assertEquals("t-politics", notification.channelId)
        assertEquals("Council votes", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The budget passed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(events().contains("SYSTEM_RECEIVED_PUSH_NOTIFICATION"))

        // The intent the notification's content PendingIntent would launch on a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        await("the web page") { pageOf(activity) != null }
        assertEquals(LINK, pageOf(activity)!!.requireArguments().getString("web_url"))
        assertTrue(pageOf(activity)!!.requireArguments().getBoolean("is_from_notification"))
    }

    @Test
    fun pushAlertLinkOpensItsPageInTheNotificationsTab() {
        // The Notifications tab is enabled before the push and the activity start, so the alert
        // link has a tab to open in.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_tab_varslingssenteret_enabled" to true))
        push("link" to ALERT_LINK)

        val tap = shadowOf(notifications.getNotification("a1".hashCode()).contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        await("the web page") { pageOf(activity) != null }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigationView)
        // A pushalert link selects the Notifications tab instead of home.
        assertEquals(R.navigation.pushalert_nested_navigation, tabs.selectedItemId)
        assertEquals(ALERT_LINK, pageOf(activity)!!.requireArguments().getString("web_url"))
    }

    /**
     * Returns null while no host or no page is shown yet, so await can keep polling.
     */
    private fun pageOf(activity: MainActivity): WebPageFragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment as? WebPageFragment

    @Test
    fun pushWithImageCarriesThePicture() {
        // push.png is expected to load and give a picture; missing.png in the next test is
        // expected to fail.
        push("image" to PushTestSupport.images.url("push.png"))

        await("the notification") { notifications.allNotifications.isNotEmpty() }
        // single() also asserts that exactly one notification was posted.
        val notification = notifications.allNotifications.single()
        assertNotNull(notification.extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE))
        assertTrue(events().contains("SYSTEM_LOADED_PUSH_IMAGE"))
    }

    @Test
    fun pushWhoseImageFailsIsShownWithoutPicture() {
        push("image" to PushTestSupport.images.url("missing.png"))

        await("the notification") { notifications.allNotifications.isNotEmpty() }
        assertNull(notifications.allNotifications.single().extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE))
        assertTrue(events().contains("SYSTEM_PUSH_IMAGE_INVALID_OR_MISSING"))
    }

    @Test
    fun pushOfTopicWithoutChannelUsesTheOtherChannel() {
        // Only t-politics got a channel in setUp, so a t-weather push has no channel of its own.
        push("topicId" to "t-weather")

        assertEquals("other", notifications.getNotification("a1".hashCode()).channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("other"))
    }

    @Test
    fun pushWithInvalidLinkShowsNothing() {
        // A link that cannot be opened posts nothing and logs the browser error instead.
        push("link" to "not a link")

        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(events().contains("ERROR_BROWSER_UNABLE_TO_OPEN_URL"))
    }

    @Test
    fun tokenCheckAtStartAndNewTokenAreLogged() {
        // Lets the start-up token check posted to the main looper run before its event is looked
        // for.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(events().contains("SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_COMPLETED"))

        messaging.deliverNewToken(app)

        assertTrue(events().contains("SYSTEM_NEW_FCM_TOKEN"))
    }

    companion object {
        /** The servers start before the first app start, so every client reaches them. */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            // setUp seeds again before each test, restoring whatever an earlier test changed.
            PushTestSupport.seedServers()
        }
        /**
         * Used both as the pushed link and as the URL the opened page must carry.
         */
        const val LINK = "https://www.newsdesk.example/article/1"
        const val ALERT_LINK = "https://www.newsdesk.example/pushalert/flood-warning"
    }
}
