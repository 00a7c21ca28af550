/*
 * Records a user's subscription to a topic: it stores the subscribed flag, publishes the stored
 * topic through subscriptionEvents, refreshes article content and logs a tap event with the
 * topic's id and name.
 */
package app.topics2

import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TrackingScreen
import no.pririno.newsapp.logger.events.LogExtrasFactory

/**
 * Mark the topic as subscribed, publish it and log the subscription
 */
suspend fun subscribeTopicLog(viewModel: TopicViewModel, topicId: String, topicName: String) {
    // This is written before the read below, so the published topic already carries the
    // subscription.
    viewModel.subscriptionUpdater.updateIsSubscribed(topicId, true)
    viewModel.subscriptionUpdater.localTopicsDataSource.getTopicById(topicId).run {
        viewModel.subscriptionEvents.setValue(data)
    }

    viewModel.articleRepository.contentFetcher.refresh()

    val extras = LogExtrasFactory.ofUser(TrackingScreen.Article, TrackingAction.Tap, "SUBSCRIBE-TO-TOPIC-DIALOG", TrackingEvent.Subscribe, null, mapOf(
        "topicId" to topicId,
        "topic" to topicName
    ))
    viewModel.logger.log(extras.toString(), extras)
}
