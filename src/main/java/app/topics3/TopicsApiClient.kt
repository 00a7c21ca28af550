/*
 * Calls the topics REST service, created through FlowHelper's shared instance, to get articles and
 * the full topic list. Both methods send the same fixed score value and turn HTTP, network and
 * other errors into a logged empty list, so an empty result can also mean a failure.
 */
package app.topics3

import networking.FlowHelper
import android.util.Log
import httperrors.ApiHttpException
import java.io.IOException

class TopicsApiClient(private val apiConfig: ApiConfig) {
   /**
    * Built when the client is constructed, so each TopicsApiClient keeps one service instance.
    */
   private val service: TopicsApi =
        FlowHelper.getInstance().create(TopicsApi::class.java)

    /**
     * The newest articles of the given topics, whose ids are sent as the slugs.
     * Slugs are joined with commas into one request; an empty list sends an empty slug.
     */
    suspend fun fetchArticles(topicIds: List<String>): List<ArticleApiModel> {
        return try {
            val allSlugs = topicIds.joinToString(",")
            service.getArticles(
                score = "trakto",
                slug = allSlugs
            )
        } catch (e: ApiHttpException) {
            // Catch order matters: ApiHttpException and IOException get their own log lines before
            // the general Exception catch.
            Log.e("API Error", "HTTP ${e.statusCode}: ${e.body}")
            emptyList()
        } catch (e: IOException) {
            Log.e("API Error", "Network error: ${e.message}")
            emptyList()
        } catch (e: Exception) {
            Log.e("API Error", "Unexpected error: ${e.message}")
            emptyList()
        }
    }


    suspend fun fetchAllTopics(): List<TopicApiModel> {
        return try {
            service.getAllTopics(score = "trakto")
        } catch (e: ApiHttpException) {
            Log.e("API Error", "HTTP ${e.statusCode}: ${e.body}")
            emptyList()
        } catch (e: IOException) {
            Log.e("API Error", "Network error: ${e.message}")
            emptyList()
        } catch (e: Exception) {
            Log.e("API Error", "Unexpected error: ${e.message}")
            emptyList()
        }
    }
}
