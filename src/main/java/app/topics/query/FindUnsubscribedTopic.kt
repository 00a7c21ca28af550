/*
 * Looks up an unsubscribed topic by name, returning success with it or an error Resource.
 */
package app.topics.query

import app.core.Resource
import app.topics3.PushTopic

suspend fun findUnsubscribedTopic(
    database: LocalTopicsDataSource,
    topicName: String
): Resource<PushTopic?> {
    return try {
        val topic = database.topicsDao.getUnsubscribedTopicById(topicName)
        if (topic != null) {
            Resource.success(topic)
        } else {
            // Although the return type allows null, a missing topic yields an error rather than a
            // success.
            Resource.error("Data not found")
        }
    } catch (e: Exception) {
        Resource.error(e.localizedMessage ?: "")
    }
}
