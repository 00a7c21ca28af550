/*
 * Stand-in for the news/topics REST server (the Retrofit interface app.topics3.TopicsApi, base path
 * /topics/v1/). It keeps topics and articles (seeded from the data file news/news-data.json it ships
 * with the tests) and computes each answer from them:
 *   GET /topics/v1/topics?score=S              every topic
 *   GET /topics/v1/articles?score=S&slug=a,b   the articles of the given topic ids, newest first, each
 *                                              with the first requested topic it has as selected_topic
 * It hangs on standin.LocalServer (127.0.0.1), which points the app's newsapp.server setting at it.
 */
package news

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import standin.LocalServer

class NewsServer private constructor() {
    data class Topic(val id: String, val name: String, val description: String?, val source: String)

    data class Article(
        val id: String, val title: String, val timestamp: Long, val topicIds: List<String>,
        val imageUrl: String?, val articleUrl: String, val premium: Boolean,
    )

    private val topics = mutableListOf<Topic>()
    private val articles = mutableListOf<Article>()

    /** When set, every request is answered with this HTTP status and no data (a failing server). */
    @Volatile
    var failureStatus: Int? = null

    /** Empties the server: no topics, no articles, not failing. */
    @Synchronized
    fun clear() {
        topics.clear()
        articles.clear()
        failureStatus = null
    }

    /** Replaces the data with the sample topics and articles of news/news-data.json. */
    @Synchronized
    fun seedSample() {
        clear()
        val text = NewsServer::class.java.getResourceAsStream("/news/news-data.json")!!.use { it.readBytes().decodeToString() }
        val data = Json.parseToJsonElement(text).jsonObject
        data.getValue("topics").jsonArray.forEach { element ->
            val t = element.jsonObject
            addTopic(Topic(t.string("id")!!, t.string("name")!!, t.string("description"), t.string("source")!!))
        }
        data.getValue("articles").jsonArray.forEach { element ->
            val a = element.jsonObject
            addArticle(
                Article(
                    a.string("article_id")!!, a.string("title")!!, a.getValue("timestamp").jsonPrimitive.long,
                    a.getValue("topics").jsonArray.map { it.jsonPrimitive.content }, a.string("image_url"),
                    a.string("article_url")!!, a.getValue("premium").jsonPrimitive.boolean,
                ),
            )
        }
    }

    @Synchronized
    fun addTopic(topic: Topic) {
        topics.removeAll { it.id == topic.id }
        topics.add(topic)
    }

    @Synchronized
    fun addArticle(article: Article) {
        articles.removeAll { it.id == article.id }
        articles.add(article)
    }

    /** The topic with this id, as stored. */
    @Synchronized
    fun topic(id: String): Topic? = topics.find { it.id == id }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val failure = failureStatus
            if (failure != null) {
                LocalServer.sendJson(exchange, failure, "{\"error\":\"unavailable\"}")
                return
            }
            val params = LocalServer.params(exchange.requestURI.rawQuery)
            val body: JsonElement? = when (exchange.requestURI.path.removePrefix(PATH).trimEnd('/')) {
                "topics" -> synchronized(this) { JsonArray(topics.map { topicJson(it) }) }
                "articles" -> articlesFor(params["slug"].orEmpty().split(',').filter { it.isNotEmpty() })
                else -> null
            }
            if (body == null) {
                LocalServer.sendJson(exchange, 404, "{\"error\":\"not found\"}")
            } else {
                LocalServer.sendJson(exchange, 200, body.toString())
            }
        }
    }

    @Synchronized
    private fun articlesFor(slugs: List<String>): JsonArray = JsonArray(
        articles.filter { article -> article.topicIds.any { it in slugs } }
            .sortedByDescending { it.timestamp }
            .map { article ->
                val selected = slugs.first { it in article.topicIds }
                val ownTopics = article.topicIds.mapNotNull { topic(it) }
                JsonObject(
                    mapOf(
                        "article_id" to JsonPrimitive(article.id),
                        "title" to JsonPrimitive(article.title),
                        "timestamp" to JsonPrimitive(article.timestamp),
                        "selected_topic" to (topic(selected)?.let { topicJson(it) } ?: JsonNull),
                        "subscription_topics" to JsonArray(ownTopics.map { topicJson(it) }),
                        "image_url" to JsonPrimitive(article.imageUrl),
                        "article_url" to JsonPrimitive(article.articleUrl),
                        "premium" to JsonPrimitive(article.premium),
                        "numberOfTopics" to JsonPrimitive(ownTopics.size),
                    ),
                )
            },
    )

    private fun topicJson(topic: Topic) = JsonObject(
        mapOf(
            "id" to JsonPrimitive(topic.id),
            "name" to JsonPrimitive(topic.name),
            "description" to JsonPrimitive(topic.description),
            "source" to JsonPrimitive(topic.source),
            "silent" to JsonPrimitive(false),
            "subscribed" to JsonPrimitive(false),
        ),
    )

    private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    companion object {
        const val PATH = "/topics/v1/"
        private var instance: NewsServer? = null

        /** The news server of this JVM, added to the local stand-in server on first use (empty). */
        @JvmStatic
        @Synchronized
        fun start(): NewsServer = instance ?: NewsServer().also { server ->
            LocalServer.get().http.createContext(PATH) { server.handle(it) }
            instance = server
        }
    }
}
