/*
 * Fetches one topic by id, giving success when found and an error Resource when it is missing or
 * the lookup throws.
 */
package app.topics.query

import app.core.Resource
import app.topics3.PushTopic

suspend fun   getTopicById(database: LocalTopicsDataSource, topicId: String): Resource<PushTopic?> {
    return try {
        val topic = database.topicsDao.getTopicById(topicId)
        if (topic != null) {
            Resource.success(topic)
        } else {
            Resource.error("Data not found")
        }
    } catch (e: Exception) {
        Resource.error(e.localizedMessage ?: "")
    }
}
