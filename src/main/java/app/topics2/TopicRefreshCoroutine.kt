package app.topics2

/**
 * Refresh the topic list held by the topic repository
 */
suspend fun refreshTopic(viewModel: TopicViewModel) {
    // Reloads the topics the repository exposes to subscribers.
    viewModel.subscriptionUpdater.contentFetcher.refresh()
}
