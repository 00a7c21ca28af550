package app.database

import org.robolectric.RuntimeEnvironment
import app.persistence.DatabaseFactory
import app.topics.query.LocalArticlesDataSource
import app.topics.query.LocalTopicsDataSource
import app.topics.query.getAllTopics
import app.topics.query.getOrCreateImpression
import app.topics.query.shouldShowIncentive
import app.topics3.PushTopic
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmediaDatabaseTest {
    @Test
    fun savesAndReadsTopicsArticlesAndImpressions() = runBlocking {
        val database = DatabaseFactory.create(RuntimeEnvironment.getApplication())
        val topics = LocalTopicsDataSource(database)
        val articles = LocalArticlesDataSource(database)

        topics.insertTopics(PushTopic("e1", "Sport", null, "trakto", subscribed = true), PushTopic("e2", "Kultur", "desc", "trakto"))
        assertEquals(listOf("e1", "e2"), getAllTopics(topics).data!!.map { it.id })
        assertEquals(listOf("e1"), topics.loadTopics().data!!.map { it.id })

        val old = Article("a1", "Old", 1000L, "src", null, -1, "https://x/1", false, 1, "e1")
        val new = Article("a2", "New", 2000L, "src", "https://img", 5, "https://x/2", true, 2, "e1")
        articles.articleDao.saveArticles(old, new)
        articles.articleDao.saveArticles(old.copyTitle("Changed"))
        assertEquals(listOf(new, old), articles.articleDao.getArticlesByTopicIds("e1", "e9"))

        assertEquals(1L, getOrCreateImpression(topics, "e1").count)
        assertEquals(true, shouldShowIncentive(topics, "e1"))
        assertEquals(2L, getOrCreateImpression(topics, "e1").count)
        database.close()
    }

    private fun Article.copyTitle(title: String) =
        Article(id, title, timestamp, source, imageUrl, color, articleUrl, premium, numberOfTopics, topicId)
}
