/*
 * Wraps the local topics store with suspend updaters that each change one topic. Each updater runs
 * its store call on the store's own dispatcher, logs a named error through Analytics when the
 * store returns false, and returns that flag. The store is prepared once in the constructor,
 * before any updater can run. A successful unsubscribe is followed by silencing the topic.
 */
package app.content

import app.analytics.Analytics
import app.topics.query.LocalTopicsDataSource
import app.topics.query.shouldShowIncentive
import app.topics.query.updateImpressionFibonacci
import app.topics.query.topicExists
import app.topics.query.updateIsSubscribedAction
import app.topics3.TopicsApiClient
import kotlinx.coroutines.withContext

class TopicSubscriptionUpdater(
    val localTopicsDataSource: LocalTopicsDataSource,
    val logger: Analytics,
    /** The topics API, whose list ContentFetcher's topic kind fetches. */
    val topicsApiClient: TopicsApiClient
) {
    /** The topic list as a network-bound resource (ContentFetcher's topic kind), made on first use. */
    val contentFetcher: ContentFetcher by lazy { ContentFetcher(1, this) }

    /**
     * prepare() runs during construction, so the store is prepared before any updater can run
     * against it.
     */
    init {
        localTopicsDataSource.prepare()
    }

    /**
     * It mutates the subscriptionIncentiveImpressionsCount property of the topic.
     */
    suspend fun updateIncentiveImpressionsCount(topicName: String): Boolean {
        // The Boolean is taken directly from shouldShowIncentive, and false is treated as a failed
        // update and logged.
        val isUpdateSuccessful = withContext(localTopicsDataSource.dispatcher) {
            localTopicsDataSource.shouldShowIncentive(topicName)
        }
        if (!isUpdateSuccessful) {
            logger.logError(
                "ERROR_UPDATE-TOPIC-SUBSCRIPTION-INCENTIVE-IMPRESSIONS-COUNT-FAILED",
                Exception("Update subscriptionIncentiveImpressionsCount field in Topic failed"),
                null
            )
        }
        return isUpdateSuccessful
    }

    /**
     * It mutates the subscriptionIncentiveImpressionsLimit property of the topic.
     */
    suspend fun updateIncentiveImpressionsLimit(topicName: String): Boolean {
        val isUpdateSuccessful = withContext(localTopicsDataSource.dispatcher) {
            localTopicsDataSource.updateImpressionFibonacci(topicName)
        }
        if (!isUpdateSuccessful) {
            logger.logError(
                "ERROR_UPDATE-TOPIC-SUBSCRIPTION-INCENTIVE-IMPRESSIONS-LIMIT-FAILED",
                Exception("Update subscriptionIncentiveImpressionsLimit field in Topic failed"),
                null
            )
        }
        return isUpdateSuccessful
    }

    /**
     * It mutates the isSilent property of the topic.
     */
    suspend fun updateIsSilent(topicName: String): Boolean {
        // isSilent is only ever set to true here, and no method in this class clears it.
        val isUpdateSuccessful = withContext(localTopicsDataSource.dispatcher) {
            localTopicsDataSource.updateIsSilentAction(topicName, true)
        }
        if (!isUpdateSuccessful) {
            logger.logError(
                "ERROR_UPDATE-TOPIC-IS-SILENT-FAILED",
                Exception("Update isSilent field in Topic failed"),
                null
            )
        }
        return isUpdateSuccessful
    }

    /**
     * It mutates the isSubscribed property of the topic.
     */
    suspend fun updateIsSubscribed(topicName: String, isSubscribed: Boolean): Boolean {
        val isUpdateSuccessful = withContext(localTopicsDataSource.dispatcher) {
            localTopicsDataSource.updateIsSubscribedAction(topicName, isSubscribed)
        }
        if (!isUpdateSuccessful) {
            logger.logError(
                "ERROR_UPDATE-TOPIC-IS-SUBSCRIBED-FAILED",
                Exception("Update isSubscribed field in Topic failed"),
                null
            )
        }
        // Silencing follows only a successful unsubscribe (isSubscribed false). Its result is
        // logged inside updateIsSilent but is not part of the value returned here, so an
        // unsubscribe whose silencing fails still returns true.
        if (isUpdateSuccessful) {
            if (!isSubscribed) {
                updateIsSilent(topicName)
            }
        }
        return isUpdateSuccessful
    }

}
