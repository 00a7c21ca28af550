/*
 * Reads every stored topic and wraps the list in a success Resource, or returns an error when the
 * DAO gives null or throws.
 */
package app.topics.query

import app.core.Resource
import app.topics3.PushTopic

suspend fun getAllTopics(database: LocalTopicsDataSource): Resource<List<PushTopic>> {
    return try {
        val topics = database.topicsDao.getAllTopics()

        if (topics != null) {
            Resource.success(topics)
        } else {
            Resource.error("Data not found")
        }
    } catch (e: Exception) {
        Resource.error(e.localizedMessage ?: "")
    }
}
