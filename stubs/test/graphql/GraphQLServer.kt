/*
 * Stand-in for the app's GraphQL server (path /graphql; the Apollo operations football.FootballTeamsQuery,
 * requests.TopicsRequest and requests.SubscriptionRequest). graphql-java runs each request against the
 * schema below over this server's own data: the topics, the football leagues with their teams (each league
 * local to some sites), and each user's saved subscriptions per site, kept as the last update saved them.
 * It hangs on standin.LocalServer (127.0.0.1), which points the app's newsapp.server setting at it.
 */
package graphql

import com.sun.net.httpserver.HttpExchange
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import standin.LocalServer

class GraphQLServer private constructor() {
    data class Topic(val id: String, val name: String, val description: String?, val source: String)

    data class Team(val acpId: String, val name: String, val gender: String = "MALE", val tagType: String = "team")

    /** A league; [localSites] are the site keys it is local to (footballTeams(siteKey) lists those). */
    data class League(val acpId: String, val name: String, val teams: List<Team>, val localSites: Set<String>, val gender: String = "MALE")

    /** One saved subscription: a topic or team id, its name, and whether its push is silent. */
    data class Subscription(val id: String, val name: String, val silent: Boolean, val description: String? = null)

    private val topics = mutableListOf<Topic>()
    private val leagues = mutableListOf<League>()
    private val saved = mutableMapOf<Pair<String, String>, List<Subscription>>()

    /** Whether a bearer token may read and save the given user's subscriptions; by default any token. */
    @Volatile
    var authorize: (token: String?, userUuid: String) -> Boolean = { token, _ -> !token.isNullOrBlank() }

    /** Root fields that answer with an error (a failing backend), e.g. "subscriptions". */
    val failing: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    private val graphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(SCHEMA),
            RuntimeWiring.newRuntimeWiring()
                .type("Query") {
                    it.dataFetcher("footballTeams", guarded { env -> footballTeams(env.getArgument("siteKey")) })
                        .dataFetcher("subscriptions", guarded { env ->
                            val uuid: String = env.getArgument("user_uuid")!!
                            authorized(env.graphQlContext.get("token"), uuid)
                            mapOf("list" to subscriptionsOf(env.getArgument("origin")!!, uuid))
                        })
                }
                .type("Mutation") {
                    it.dataFetcher("updateSubscriptions", guarded { env -> update(env.getArgument("input")!!, env.graphQlContext.get("token")) })
                }
                .build(),
        ),
    ).build()

    /** Empties the server: no topics, leagues or saved subscriptions; nothing failing; any token allowed. */
    @Synchronized
    fun clear() {
        topics.clear()
        leagues.clear()
        saved.clear()
        failing.clear()
        authorize = { token, _ -> !token.isNullOrBlank() }
    }

    /** A few plain sample records: three topics, two leagues (one local to "trakto"), no saved subscriptions. */
    @Synchronized
    fun seedSample() {
        clear()
        addTopic(Topic("t-football", "Football", "Football news", "tag"))
        addTopic(Topic("t-politics", "Politics", "Local politics", "tag"))
        addTopic(Topic("t-weather", "Weather", null, "tag"))
        addLeague(League("l-local", "Local league", listOf(Team("team-molde", "Molde"), Team("team-aalesund", "Aalesund")), setOf("trakto")))
        addLeague(League("l-elite", "Eliteserien", listOf(Team("team-brann", "Brann"), Team("team-rosenborg", "Rosenborg")), emptySet()))
    }

    @Synchronized
    fun addTopic(topic: Topic) {
        topics.removeAll { it.id == topic.id }
        topics.add(topic)
    }

    @Synchronized
    fun addLeague(league: League) {
        leagues.removeAll { it.acpId == league.acpId }
        leagues.add(league)
    }

    @Synchronized
    fun removeLeague(acpId: String) {
        leagues.removeAll { it.acpId == acpId }
    }

    /** Stores a user's subscriptions for a site as an update would. */
    @Synchronized
    fun saveSubscriptions(origin: String, userUuid: String, subscriptions: List<Subscription>) {
        saved[origin to userUuid] = subscriptions.toList()
    }

    /** The user's saved subscriptions for a site (empty when none were saved). */
    @Synchronized
    fun subscriptions(origin: String, userUuid: String): List<Subscription> = saved[origin to userUuid].orEmpty()

    @Synchronized
    private fun footballTeams(siteKey: String?): Map<String, Any?> = mapOf(
        "leagues" to leagues.filter { siteKey == null || siteKey in it.localSites }.map { league ->
            mapOf(
                "name" to league.name, "acpId" to league.acpId, "gender" to league.gender,
                "teams" to league.teams.map { mapOf("name" to it.name, "acpId" to it.acpId, "gender" to it.gender, "tagType" to it.tagType) },
            )
        },
    )

    @Synchronized
    private fun subscriptionsOf(origin: String, uuid: String): List<Map<String, Any?>> = subscriptions(origin, uuid).map { sub ->
        val topic = topics.find { it.id == sub.id }
        mapOf(
            "topic_uuid" to sub.id, "topic_name" to sub.name, "description" to (sub.description ?: topic?.description),
            "source" to (topic?.source ?: "team"), "silent" to sub.silent, "subscribed" to true,
        )
    }

    /** Saves the whole list; refused (an error) when a topic id is neither a known topic nor a team. */
    @Synchronized
    private fun update(input: Map<String, Any?>, token: String?): Boolean {
        val uuid = input["user_uuid"] as String
        authorized(token, uuid)
        val list = (input["topics"] as List<*>).map { it as Map<*, *> }.map {
            Subscription(it["topic_uuid"] as String, it["topic_name"] as String, it["silent"] as Boolean, it["description"] as String?)
        }
        val known = topics.map { it.id } + leagues.flatMap { league -> league.teams.map { it.acpId } }
        list.firstOrNull { it.id !in known }?.let { throw IllegalArgumentException("Unknown topic ${it.id}") }
        saveSubscriptions(input["origin"] as String, uuid, list)
        return true
    }

    private fun authorized(token: String?, uuid: String) {
        if (!authorize(token, uuid)) throw SecurityException("Not authorized for user $uuid")
    }

    private fun <T> guarded(fetch: (graphql.schema.DataFetchingEnvironment) -> T) = DataFetcher { env ->
        if (env.field.name in failing) throw IllegalStateException("${env.field.name} is unavailable")
        fetch(env)
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            if (exchange.requestMethod != "POST") {
                LocalServer.sendJson(exchange, 405, "{\"errors\":[{\"message\":\"POST only\"}]}")
                return
            }
            val request = Json.parseToJsonElement(LocalServer.body(exchange)).jsonObject
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val result = graphQL.execute(
                ExecutionInput.newExecutionInput()
                    .query((request["query"] as JsonPrimitive).content)
                    .operationName((request["operationName"] as? JsonPrimitive)?.content)
                    .variables((toValue(request["variables"] ?: JsonObject(emptyMap())) as Map<*, *>).mapKeys { it.key as String })
                    .graphQLContext(if (token == null) emptyMap<String, Any>() else mapOf("token" to token))
                    .build(),
            )
            LocalServer.sendJson(exchange, 200, toJson(result.toSpecification()).toString())
        }
    }

    companion object {
        const val PATH = "/graphql"

        val SCHEMA = """
            type Query {
              footballTeams(siteKey: String): FootballTeams
              subscriptions(origin: String!, user_uuid: String!): SubscriptionList
            }
            type Mutation { updateSubscriptions(input: SubscriptionTopicsInput!): Boolean }
            type FootballTeams { leagues: [League!]! }
            type League { name: String acpId: String gender: String teams: [Team!]! }
            type Team { name: String acpId: String gender: String tagType: String }
            type SubscriptionList { list: [SubscriptionTopic!]! }
            type SubscriptionTopic {
              topic_uuid: String! topic_name: String! description: String source: String silent: Boolean! subscribed: Boolean!
            }
            input SubscriptionTopicsInput { user_uuid: String! origin: String! topics: [TopicsInput!]! }
            input TopicsInput { topic_name: String! topic_uuid: String! silent: Boolean! description: String }
        """.trimIndent()

        private var instance: GraphQLServer? = null

        /** The GraphQL server of this JVM, added to the local stand-in server on first use (empty). */
        @JvmStatic
        @Synchronized
        fun start(): GraphQLServer = instance ?: GraphQLServer().also { server ->
            LocalServer.get().http.createContext(PATH) { server.handle(it) }
            instance = server
        }

        private fun toValue(element: JsonElement): Any? = when (element) {
            is JsonNull -> null
            is JsonObject -> element.mapValues { toValue(it.value) }
            is JsonArray -> element.map { toValue(it) }
            is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
        }

        private fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }
}
