/*
 * Runs TopicsApiClient against a JDK HttpServer on a free loopback port, whose base URL is put in
 * the ApiConfig.SERVER_PROPERTY system property before ApiConfig is built. The handler records
 * each request URI and answers paths ending in /topics with a one-topic JSON array, and every
 * other path with a 500 and a body that is not JSON. The test checks that topics parse into
 * TopicApiModel, that the failing articles call comes back as an empty list, and the exact paths
 * and queries the client sent. The property is restored afterwards.
 */
package app.topics3

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicsApiClientTest {
    @Test
    fun readsTopicsFromTheConfiguredServerAndEmptyOnError() {
        val requests = mutableListOf<String>()
        // Port 0 lets the system pick a free port, read back through server.address.port; backlog
        // 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            val ok = exchange.requestURI.path.endsWith("/topics")
            val body = (if (ok) """[{"id":"e1","name":"Sport","description":null,"source":"tag","silent":false,"subscribed":true}]""" else "no").toByteArray()
            // The declared length must equal the body's byte count.
            exchange.sendResponseHeaders(if (ok) 200 else 500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Kept so the finally block can restore the earlier value, or clear the property if there
        // was none.
        val previous = System.getProperty(ApiConfig.SERVER_PROPERTY)
        System.setProperty(ApiConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}")
        try {
            val client = TopicsApiClient(ApiConfig())
            assertEquals(listOf(TopicApiModel("e1", "Sport", null, "tag", false, true)), runBlocking { client.fetchAllTopics() })
            assertEquals(emptyList<ArticleApiModel>(), runBlocking { client.fetchArticles(listOf("e1", "e2")) })
            // The two ids are joined by a comma, sent percent-encoded as %2C; requests appear in
            // the order the calls were made.
            assertEquals(listOf("/topics/v1/topics?score=trakto", "/topics/v1/articles?score=trakto&slug=e1%2Ce2"), requests)
        } finally {
            if (previous == null) System.clearProperty(ApiConfig.SERVER_PROPERTY) else System.setProperty(ApiConfig.SERVER_PROPERTY, previous)
            server.stop(0)
        }
    }
}
