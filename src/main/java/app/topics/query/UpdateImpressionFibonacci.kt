package app.topics.query

import kotlin.math.roundToLong
import kotlin.math.sqrt
import kotlinx.coroutines.withContext

suspend fun updateImpressionFibonacci(
    database: LocalTopicsDataSource,
    topicId: String
): Boolean {
    val currentImpression = withContext(database.dispatcher) {
        getOrCreateImpression(database, topicId)
    }
    val currentLimit = currentImpression.limit
    // Grow the limit by the golden ratio, i.e. roughly to the next Fibonacci number
    val newLimit = if (currentLimit == 0L) 1L else ((sqrt(5.0) + 1) * currentLimit / 2.0).roundToLong()
    // The shown impression is counted as well, so the count read next time is that impression's number.
    database.impressionsDao.updateImpressionCount(topicId, currentImpression.count + 1L)
    // True when at least one row was updated.
    return database.impressionsDao.updateImpressionLimit(topicId, newLimit) > 0
}
