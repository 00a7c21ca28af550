/*
 * Robolectric tests of the analytics log format, read back from the log under Analytics.TAG: an
 * uppercase event key, a space, then a JSON payload. They cover the app-open entry on launch, a
 * tab-tap entry naming the previous screen, an error entry carrying its throwable, and how log
 * extras render as key, payload and serialized JSON.
 */
package app.analytics

import android.view.View
import app.tracking.TrackingScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.Json
import no.pririno.newsapp.R
import no.pririno.newsapp.android.MainActivity
import no.pririno.newsapp.logger.events.LogExtras
import no.pririno.newsapp.logger.events.LogExtrasFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun appEventsAreLoggedWithUppercasePayload() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // A function, not a value, so each call rereads the log and sees what was logged after the
        // clear below.
        val logged = { ShadowLog.getLogsForTag(Analytics.TAG).map { it.msg } }
        assertEquals(true, "SYSTEM_APP-OPENED-IN-FOREGROUND {}" in logged())

        ShadowLog.clear()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigationView)
        // Idling the looper after the click lets posted navigation and its logging run before the
        // log is read. first() works only because the clear above removed the launch entries.
        nav.findViewById<View>(R.navigation.my_feed_nested_navigation).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(
            "MYFEED_TAP_TABBAR-BUTTON-MYFEED_NAVIGATE {\"screen\":\"MY-FEED\",\"interaction\":\"TAP\"," +
                "\"element\":\"TABBAR-BUTTON-MYFEED\",\"action\":\"NAVIGATE\",\"actor\":\"USER\",\"previousScreen\":\"FRONTPAGE\"}",
            logged().first()
        )
    }

    @Test
    fun errorsAreLoggedWithTheirThrowable() {
        val error = IllegalStateException("boom")
        Analytics().report("ERROR_TEST", error, LogExtrasFactory.fromError("failed"))
        val entry = ShadowLog.getLogsForTag(Analytics.TAG).last()
        assertEquals("ERROR_TEST {\"extras\":{\"errorInfo\":\"failed\"}}", entry.msg)
        assertEquals(error, entry.throwable)
    }

    @Test
    fun logExtrasWithSomeFieldsLeaveTheOthersOut() {
        val extras = LogExtrasFactory.ofSystem(screen = TrackingScreen.MyFeed, element = "feed", extras = mapOf("topic" to "e1"))
        assertEquals("MYFEED_FEED", extras.toString())
        // The payload uppercases enum values and plain fields but not the extras map, and leaves
        // out unset fields. The serializer below keeps the original names and case, and decoding
        // its output must give an equal object.
        assertEquals("{\"screen\":\"MY-FEED\",\"element\":\"FEED\",\"actor\":\"SYSTEM\",\"extras\":{\"topic\":\"e1\"}}", Analytics.payload(extras))

        val json = Json.encodeToString(LogExtras.`$serializer`.INSTANCE, extras)
        assertEquals("{\"screen\":\"MyFeed\",\"element\":\"feed\",\"actor\":\"System\",\"extras\":{\"topic\":\"e1\"}}", json)
        assertEquals(extras, Json.decodeFromString(LogExtras.`$serializer`.INSTANCE, json))
    }
}
