/*
 * Ensures an impression record exists, writes its count plus one (1 becomes 2), and returns
 * whether the update result is positive.
 */
package app.topics.query

import kotlinx.coroutines.withContext

suspend fun shouldShowIncentive(database: LocalTopicsDataSource, topicId: String): Boolean {
    val currentImpressions = withContext(database.dispatcher) {
        getOrCreateImpression(database, topicId)
    }
    val newCount = currentImpressions.count +1L
    return database.impressionsDao.updateImpressionCount(topicId, newCount) > 0
}
