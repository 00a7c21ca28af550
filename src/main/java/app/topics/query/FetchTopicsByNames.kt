/*
 * Loads articles matching the given topic names and wraps the result in a Resource.
 */
package app.topics.query

import app.core.Resource
import app.database.Article

suspend fun fetchTopicsByNames(
    repository: LocalArticlesDataSource,
    topicNames: Array<String>
): Resource<List<Article>> {
    return try {
        val topics = repository.articleDao.getArticlesByTopicIds(*topicNames)
        if (topics != null) {
            Resource.success(topics)
        } else {
            Resource.error("Data not found")
        }
    } catch (e: Exception) {
        // Exceptions become errors, with an empty message when none is localized.
        Resource.error(e.localizedMessage ?: "")
    }
}
