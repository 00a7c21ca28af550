/*
 * Robolectric tests against the app's own database, taken from the application's object graph.
 * drive runs suspending calls on the IO dispatcher while the main looper is pumped. The tests
 * cover article order and the 50-row cap, re-saved rows and unknown topics, topic flags, the
 * subscribe prompt's impression schedule, and the schema check on reopening.
 */
package app.database

import app.analytics.Analytics
import app.content.TopicRepository
import app.content.TopicSubscriptionUpdater
import app.core.misc.StateHolder
import app.navstate.AppComponent
import app.persistence.DatabaseFactory
import app.topics.query.LocalArticlesDataSource
import app.topics.query.LocalTopicsDataSource
import app.topics2.TopicViewModel
import app.topics2.refreshTopic
import app.topics2.subscribeTopicDialog
import app.topics3.PushTopic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import news.NewsServer
import no.pririno.newsapp.android.AmediaApplication
import no.pririno.newsapp.repository.database.AmediaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The app's database as its object graph builds it, used through the app's DAOs and data sources. */
@RunWith(RobolectricTestRunner::class)
class AmediaDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as AmediaApplication
    private val component = app.injectorLazy.value as AppComponent
    /**
     * Cast to the concrete class so the tests can build data sources on it and close it directly.
     */
    private val database = component.databaseProvider.get() as AmediaDatabase
    private val topics = component.localTopicsDataSourceProvider.get() as LocalTopicsDataSource
    private val articles = LocalArticlesDataSource(database)

    /**
     * Only id, timestamp, topic and title vary; every other column gets a fixed value.
     */
    private fun article(id: String, timestamp: Long, topicId: String, title: String = "Title $id") =
        Article(id, title, timestamp, "src", null, 1, "https://example.org/$id", false, 1, topicId)

    /** Runs a suspending block off the main thread while the main looper keeps running. */
    private fun <T> drive(block: suspend () -> T): T {
        // The block runs on IO while this thread pumps the main looper, so a block that switches
        // to Dispatchers.Main, as the prompt test does, cannot deadlock. runBlocking then only
        // returns the result or rethrows the failure.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(2)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun savesTopicsAndArticlesAndReadsNewest50ForTwoTopics() = drive {
        topics.insertTopics(PushTopic("t1", "Sport", null, "trakto"), PushTopic("t2", "Kultur", "d", "trakto"), PushTopic("t3", "Mat", null, "trakto"))
        // t2's timestamps end in 5, so the two topics interleave (10, 15, 20, ...). Cutting the 60
        // rows to 50 drops the ten oldest, a1 to a5 and b1 to b5 (10 to 55). t3's rows are the
        // newest, so their absence shows the topic filter.
        val saved = (1..30).map { article("a$it", it * 10L, "t1") } + (1..30).map { article("b$it", it * 10L + 5, "t2") } +
            (1..5).map { article("c$it", 1000L + it, "t3") }
        articles.articleDao.saveArticles(*saved.toTypedArray())

        val newest = articles.articleDao.getArticlesByTopicIds("t1", "t2")
        val expected = saved.filter { it.topicId != "t3" }.sortedByDescending { it.timestamp }.take(50)
        assertEquals(expected, newest)
        assertEquals(listOf("t1", "t2", "t3"), topics.fetchAllTopics().data!!.map { it.id }.filter { it.startsWith("t") })
    }

    @Test
    fun savingKeepsFetchedValuesAndSkipsArticlesOfUnknownTopics() = drive {
        topics.insertTopics(PushTopic("t1", "Sport", null, "trakto"))
        articles.articleDao.saveArticles(article("a1", 10, "t1"), article("a2", 20, "t1"))
        // a1 fetched again with a new title, a3 of a topic not stored (foreign key), a4 new.
        articles.articleDao.saveArticles(article("a1", 10, "t1", "Changed"), article("a3", 30, "nope"), article("a4", 40, "t1"))
        // a3 is missing without the batch failing, a1 has a single row, and the order is newest
        // first.
        assertEquals(listOf("a4", "a2", "a1"), articles.articleDao.getArticlesByTopicIds("t1", "nope").map { it.id })
        // last() is a1, the oldest. Its new title shows that the second save replaced the existing
        // row rather than keeping it.
        assertEquals("Changed", articles.articleDao.getArticlesByTopicIds("t1").last().title)
    }

    @Test
    fun subscribedAndSilentFlagsAreSavedAndReadBack() = drive {
        topics.insertTopics(PushTopic("t1", "Sport", null, "trakto"))
        assertTrue(topics.updateIsSilentAction("t1", true))
        assertTrue(topics.updateIsSubscribedAction("t1", true))
        val topic = topics.getTopicById("t1").data!!
        assertEquals(true to true, topic.subscribed to topic.silent)
        // An unknown id updates no row and returns false instead of throwing.
        assertEquals(false, topics.updateIsSilentAction("unknown", true))
    }

    @Test
    fun subscribePromptShowsAtImpressions3_5_8_13() {
        val analytics = component.analyticsProvider.get() as Analytics
        val updater = component.topicSubscriptionUpdaterProvider.get() as TopicSubscriptionUpdater
        val viewModel = TopicViewModel(updater, component.topicRepositoryProvider.get() as TopicRepository, analytics)
        // The topics come from the news stand-in, fetched on the main thread as a web page's opening does.
        NewsServer.start().seedSample()
        drive { withContext(Dispatchers.Main) { refreshTopic(viewModel) } }

        // Each pass clears the log, counts one impression and records whether the prompt was
        // logged. The expected 3, 5, 8, 13 each add the two before, and after 14 impressions the
        // stored limit has moved on to 21.
        val shownAt = (1..14).filter { impression ->
            ShadowLog.clear()
            drive { subscribeTopicDialog(viewModel, arrayOf("t-politics")) }
            ShadowLog.getLogsForTag(Analytics.TAG).any { it.msg.startsWith("SYSTEM_SHOW-SUBSCRIBE-TO-TOPIC-DIALOG") }
        }
        assertEquals(listOf(3, 5, 8, 13), shownAt)
        assertEquals(21L, drive { updater.localTopicsDataSource.getOrCreateImpression("t-politics") }.limit)

        // A topic that is not stored gets no counter row: the update fails and is logged.
        assertEquals(false, drive { updater.updateIncentiveImpressionsCount("unknown") })
        assertTrue(ShadowLog.getLogsForTag(Analytics.TAG).any { it.msg.startsWith("ERROR_UPDATE-TOPIC-SUBSCRIPTION-INCENTIVE-IMPRESSIONS-COUNT-FAILED") })
    }

    @Test
    fun reopeningKeepsDataAndValidatesTheSchema() {
        drive { topics.insertTopics(PushTopic("t1", "Sport", null, "trakto")) }
        // Closing releases the file, so the instance DatabaseFactory creates next reads the same
        // stored rows.
        database.close()

        val reopened = DatabaseFactory.create(app)
        assertEquals("Sport", drive { LocalTopicsDataSource(reopened).getTopicById("t1").data!!.name })
        assertTrue(StateHolder.validateSchema(reopened.openHelper.writableDatabase).isValid)
        // Overwriting the stored identity hash makes the next open see a schema mismatch, which
        // Room reports as an IllegalStateException.
        reopened.openHelper.writableDatabase.execSQL("UPDATE room_master_table SET identity_hash = 'other'")
        reopened.close()

        // The failure comes from opening writableDatabase, not from create. runCatching keeps it
        // so its type can be checked, with its message as the assertion message.
        val failure = runCatching { DatabaseFactory.create(app).openHelper.writableDatabase }.exceptionOrNull()
        assertTrue(failure?.message.orEmpty(), failure is IllegalStateException)
    }

    companion object {
        /** Before the app is created: its clients then reach the local stand-in server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            NewsServer.start()
        }
    }
}
