package app.article

import app.core.SiteUris
import app.topics3.TopicDto
import app.topics3.TopicRepository
import app.topics3.TopicsApiClient
import no.pririno.newsapp.logger.events.LogExtras
import no.pririno.newsapp.logger.events.LogExtrasFactory
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Every topic the server offers. */
suspend fun TopicsApiClient.getTopics(): List<TopicDto> = fetchAllTopics()

/** The user's subscriptions on the server, or null when they could not be fetched. */
suspend fun TopicRepository.getSubscriptions(score: String, userId: String, token: String?): List<TopicDto>? =
    fetchTopics(score, userId, token.orEmpty())

/** Saves the user's subscriptions on the server; true when the server took them. */
suspend fun TopicRepository.updateSubscriptions(userId: String, score: String, topics: List<TopicDto>, token: String?): Boolean =
    updateSubscription(userId, score, topics, token.orEmpty())

/** An http or https address with a host: one a notification can open. */
fun SiteUris.isValidUri(url: String): Boolean = url.toHttpUrlOrNull() != null

/** System extras carrying the given data. */
fun LogExtrasFactory.ofSystem(data: Map<String, String>): LogExtras = ofSystem(extras = data)
