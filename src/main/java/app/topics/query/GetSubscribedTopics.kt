/*
 * Reads the subscribed topics and returns them as a success Resource, or an error when the DAO
 * returns null or throws.
 */
package app.topics.query

import app.core.Resource
import app.topics3.PushTopic

suspend fun getSubscribedTopics(database: LocalTopicsDataSource): Resource<List<PushTopic>> {
    return try {
        val topics = database.topicsDao.getSubscribedTopics()

        if (topics != null) {
            Resource.success(topics)
        } else {
            Resource.error("Data not found")
        }

    } catch (e: Exception) {
        Resource.error(e.localizedMessage ?: "")
    }
}
