package app.topics

import app.topics3.PushTopic

/**
 * Marks the screen as uploading, updates the push registration, flips the topic's subscribed flag
 * in state and uploads it.
 */
internal suspend fun TopicsViewModel.subscribeTopic(pushTopic: PushTopic, subscribed: Boolean) {
    val uploadingTopicList: TopicsState =
        this.getState()
            .copy(
                isUploading = true,
            )
    this.state.value = uploadingTopicList
    // The push helper receives the inverse of the requested subscribed value; keep this pairing in
    // step with setTopicSilent.
    this.fireBasePushUtil.setTopicSubscribed(
        topic = pushTopic,
        subscribed = !subscribed,
    )
    val updatedTopicList: List<PushTopic> =
        this.getState().topics.map { item: PushTopic ->
            if (item.id == pushTopic.id) {
                // Only the matching id changes; other topics keep their object identity.
                item.copy(
                    subscribed = subscribed,
                )
            } else {
                item
            }
        }
    this.state.value =
        this
            .getState()
            .copy(
                topics = updatedTopicList,
            )
    // The upload result is ignored here, so a failure is not rolled back, unlike
    // syncStateAndReset.
    this.syncTopics()
    this.state.value = this.getState()
        .copy(
            isUploading = false,
        )
}
