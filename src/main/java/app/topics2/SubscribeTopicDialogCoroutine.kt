package app.topics2

import app.database.TopicSubscriptionIncentiveImpressions
import app.tracking.TrackingScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.pririno.newsapp.logger.events.LogExtrasFactory

/**
 * Verify and increase the impressions count or limit for the first topic found in the list
 */
suspend fun subscribeTopicDialog(viewModel: TopicViewModel, topicIds: Array<String>) {
    // Nothing to count or show when every id is already subscribed or unknown.
    val topic = TopicViewModel.findFirstTopic(viewModel, topicIds) ?: return

    // Get the count and limit of impressions for the topic
    val impressions: TopicSubscriptionIncentiveImpressions =
        viewModel.subscriptionUpdater.localTopicsDataSource.getOrCreateImpression(topic.id)

    val extras = LogExtrasFactory.ofSystem(TrackingScreen.Article, null, null, null, mapOf(
        "topicId" to topic.id,
        "topic" to topic.name,
        "impressionCount" to impressions.count.toString(),
        "impressionLimit" to impressions.limit.toString()
    ))

    // Below the limit the impression is only counted; the dialog appears once the count reaches
    // the limit.
    if (impressions.count < impressions.limit) {
        // Count the impression without showing the dialog
        viewModel.subscriptionUpdater.updateIncentiveImpressionsCount(topic.id)

        // Log the subscription dialog not shown Action
        viewModel.logger.log("SYSTEM_NOT-SHOWING-SUBSCRIBE-TO-TOPIC-DIALOG", extras)
    }
    else {
        // Limit reached: update the limit and show the dialog
        viewModel.subscriptionUpdater.updateIncentiveImpressionsLimit(topic.id)

        // Log the subscription dialog shown Action
        viewModel.logger.log("SYSTEM_SHOW-SUBSCRIBE-TO-TOPIC-DIALOG", extras)
        // LiveEvent values must be set on the main thread, while this runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.topicEvents.setValue(topic)
        }
    }
}
