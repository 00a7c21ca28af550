/*
 * Reads a user's topics and writes their topic subscriptions through GraphQL requests on the
 * shared ApolloClient. Each method wraps its request in ApiCall, sets a Bearer header from the
 * caller's token, then executes it. Failures come back as values rather than exceptions: null from
 * fetchTopics and false from updateSubscription.
 */
package app.topics3

import app.topics.query.LocalTopicsDataSource
import android.util.Log
import app.database.ApiCall
import mapping.TopicListMapper
import com.apollographql.apollo3.exception.ApolloHttpException
import requests.SubscriptionRequest
import requests.TopicsRequest
import app.subscription.SubscriptionTopicsInput
import app.subscription.TopicsInput
import com.apollographql.apollo3.ApolloClient

class TopicRepository(
    private val client: ApolloClient,
    private val storage: LocalTopicsDataSource
) {
    /**
     * Returns null on GraphQL errors or any exception, but an empty list when the response simply
     * has no topic list, so callers can tell a failure from having no topics.
     */
    suspend fun fetchTopics(score: String, userUuid: String, token: String): List<TopicApiModel>? {
        return try {
            val query = TopicsRequest(score, userUuid)
            val request = ApiCall(client, query)
            request.setAuthorization("Bearer $token")

            val response = request.execute()

            // A response that carries errors counts as a failure even if it also has partial data.
            if (!response.errors.isNullOrEmpty()) {
                Log.e("GetTopicsError", "errors = ${response.errors}")
                return null
            }

            // A null at data, item or list gives the empty list rather than null.
            val topics = response.data?.item?.list?.let { list ->
                TopicListMapper.map(list)
            } ?: emptyList()

            topics
        } catch (e: Exception) {
            Log.e("GetTopicsError", "error getting topics is $e")
            null
        }
    }

    /**
     * Returns true when the server took the list: false on any exception or when the answer
     * carries GraphQL errors.
     */
    suspend fun updateSubscription(
        userUuid: String,
        score: String,
        selectedTopics: List<TopicApiModel>,
        token: String
    ): Boolean {
        return try {
            // The score goes in as origin, and each selected topic becomes one TopicsInput with
            // its name, id and silent flag; an empty selection sends no topics.
            val input = SubscriptionTopicsInput(
                user_uuid = userUuid,
                origin = score,
                topics = selectedTopics.map {
                    TopicsInput(
                        topic_name = it.name,
                        topic_uuid = it.id,
                        silent = it.silent
                    )
                }
            )
            val request = ApiCall(client, SubscriptionRequest(input))
            request.setAuthorization("Bearer $token")

            // The response data is never read; only the absence of errors counts as success.
            if (!request.execute().errors.isNullOrEmpty()) return false
            true
        } catch (e: ApolloHttpException) {
            // ApolloHttpException must be caught before the general Exception so its status code gets
            // logged.
            Log.e("SubscriptionUpdateError", "HTTP request failed with status code ${e.statusCode}")
            false
        } catch (e: Exception) {
            Log.e("SubscriptionUpdateError", "An error occurred: ${e.message}")
            false
        }
    }
}

/** One topic of the update input, with the GraphQL field names. */
private fun TopicsInput(topic_name: String, topic_uuid: String, silent: Boolean): TopicsInput =
    app.subscription.TopicsInput(topic_name, topic_uuid, silent)
