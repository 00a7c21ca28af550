/*
 * Returns the impression record for a topic, inserting a new one first when none is stored.
 */
package app.topics.query

import app.database.TopicSubscriptionIncentiveImpressions

// Get or create the impression record of a topic
suspend fun getOrCreateImpression(
    database: LocalTopicsDataSource,
    topicId: String
): TopicSubscriptionIncentiveImpressions {
    val impressionsDao= database.impressionsDao

    var impressions = impressionsDao.getImpressions(topicId)

    if (impressions == null) {
        impressions = TopicSubscriptionIncentiveImpressions(
            topicId,
            1L,
            3L
        )
         impressionsDao.insertImpressions(impressions)
    }

    // The !! cannot fail here, since impressions is either the stored record or the one just
    // assigned.
    return impressions!!
}
