/*
 * Declares the reads and writes of per-topic subscription incentive impression records, keyed by
 * topic id: fetch, insert, and set a count or a limit.
 */
package app.database

/**
 * Data access for the `topicSubscriptionIncentiveImpressions` table; ImpressionDaoImpl runs the SQL.
 */
abstract class TopicSubscriptionIncentiveImpressionDao {
    abstract suspend fun getImpressions(topicId: String): TopicSubscriptionIncentiveImpressions?

    abstract suspend fun insertImpressions(vararg impressions: TopicSubscriptionIncentiveImpressions)

    abstract suspend fun updateImpressionCount(topicId: String, count: Long): Int

    abstract suspend fun updateImpressionLimit(topicId: String, limit: Long): Int
}
