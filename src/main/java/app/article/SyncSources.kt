package app.article

import app.core.SiteUris
import app.topics3.TopicApiModel
import app.topics3.TopicRepository
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The user's subscriptions on the server, or null when they could not be fetched. */
suspend fun TopicRepository.getSubscriptions(score: String, userId: String, token: String?): List<TopicApiModel>? =
    fetchTopics(score, userId, token.orEmpty())

/** Saves the user's subscriptions on the server; true when the server took them. */
suspend fun TopicRepository.updateSubscriptions(userId: String, score: String, topics: List<TopicApiModel>, token: String?): Boolean =
    updateSubscription(userId, score, topics, token.orEmpty())

/** An http or https address with a host: one a notification can open. */
fun SiteUris.isValidUri(url: String): Boolean = url.toHttpUrlOrNull() != null
