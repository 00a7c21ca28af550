package app.content

import androidx.lifecycle.MutableLiveData
import app.core.Resource
import app.database.Article
import app.database.ArticleDao
import app.topics3.TopicsApiClient

/** The stored articles of the given topics, as the resource ContentFetcher loads. */
suspend fun ArticleDao.loadArticles(vararg topicIds: String): Resource<List<Article>> =
    Resource.success(getArticlesByTopicIds(*topicIds))

suspend fun ArticleDao.insertArticles(vararg articles: Article) = saveArticles(*articles)

/** The server's articles for the given topic ids (sent as the slugs). */
suspend fun TopicsApiClient.fetchArticles(topicIds: List<String>) = fetchTopicsFor(topicIds)

/** Sets the live data's value (must run on the main thread). */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
