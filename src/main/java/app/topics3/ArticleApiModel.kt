/*
 * Serializable article record returned in lists by TopicsApiClient.fetchArticles; image_url is its
 * only nullable field.
 */
package app.topics3

import kotlinx.serialization.Serializable

@Serializable
data class ArticleApiModel(
    val article_id: String,
    val title: String,
    val timestamp: Long,
    val selected_topic: TopicApiModel,
    val subscription_topics: List<TopicApiModel>,
    val image_url: String?,
    val article_url: String,
    val premium: Boolean,
    val numberOfTopics: Int
)
