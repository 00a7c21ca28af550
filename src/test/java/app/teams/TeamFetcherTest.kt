package app.teams

import app.topics.SportType
import com.apollographql.apollo3.ApolloClient
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeamFetcherTest {
    @Test
    fun fetchesLeaguesAndMapsTeams() {
        var request = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            request = exchange.requestBody.readBytes().decodeToString()
            val body = """{"data":{"footballTeams":{"leagues":[{"name":"Eliteserien","acpId":"l1","gender":"MALE",
                "teams":[{"name":"Molde","acpId":"t1","gender":"MALE","tagType":"team"}]}]}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
            val leagues = runBlocking { TeamFetcher(client).fetchTeams("trakto") }
            assertEquals(listOf(TeamGroup("Eliteserien", listOf(TeamItem("t1", "Molde", SportType.FOOTBALL)))), leagues)
            assertTrue(request, request.contains("\"siteKey\":\"trakto\"") && request.contains("FootballTeams"))
        } finally {
            server.stop(0)
        }
    }
}
