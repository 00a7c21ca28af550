/*
 * Subscribes or unsubscribes one push topic. The steps are the same as setTopicSilent: mark the
 * screen as uploading, notify the sync manager, rewrite the matching topic's subscribed flag,
 * upload through syncTopics, then clear the flag. The class is the coroutine body that runs it.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.topics3.PushTopic

internal suspend fun TopicsViewModel.subscribeTopic(pushTopic: PushTopic, subscribed: Boolean) {
    val uploadingTopicList: TopicsState =
        this.getState()
            .copy(
                isUploading = true,
            )
    this.state.value = uploadingTopicList
    // The sync manager receives the inverse of subscribed as silent. For example, subscribed=true
    // sends silent=false.
    this.topicsSyncManager.setTopicSubscribed(
        topic = pushTopic,
        silent = !subscribed,
    )
    // Only the subscribed field of the topic with the same id changes. Its stored silent flag is
    // kept as it was.
    val updatedTopicList: List<PushTopic> =
        this.getState().topics.map { item: PushTopic ->
            if (item.id == pushTopic.id) {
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
    // The upload result is not checked, and isUploading is cleared either way.
    this.syncTopics()
    this.state.value = this.getState()
        .copy(
            isUploading = false,
        )
}

/** The launch block TopicToggleHandler starts: subscribeTopic(topic, subscribed) on the view model. */
class TopicSubscribeContinuation(
    private val viewModel: TopicsViewModel,
    private val topic: PushTopic,
    private val subscribed: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.subscribeTopic(topic, subscribed)
}
