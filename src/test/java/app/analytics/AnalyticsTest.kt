package app.analytics

import app.tracking.TrackingScreen
import no.pririno.newsapp.logger.events.LogExtrasFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTest {
    @Test
    fun logsEventWithUppercasePayload() {
        val extras = LogExtrasFactory.ofSystem(screen = TrackingScreen.MyFeed, element = "feed", extras = mapOf("topic" to "e1"))
        Analytics().logEvent("SYSTEM_TEST", extras)
        val entry = ShadowLog.getLogsForTag(Analytics.TAG).last()
        assertEquals(
            "SYSTEM_TEST {\"screen\":\"MY-FEED\",\"element\":\"FEED\",\"actor\":\"SYSTEM\",\"extras\":{\"topic\":\"e1\"}}",
            entry.msg
        )
        assertEquals("MYFEED_FEED", extras.toString())
    }
}
