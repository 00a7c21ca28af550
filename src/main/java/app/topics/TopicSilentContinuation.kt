/*
 * Makes one push topic silent or loud. It marks the screen as uploading, tells the sync manager,
 * rewrites the matching topic in state, uploads everything through syncTopics and then clears the
 * flag. The class is the coroutine body that runs it.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.topics3.PushTopic

internal suspend fun TopicsViewModel.setTopicSilent(topic: PushTopic, silent: Boolean) {
    val uploadingTopicList: TopicsState =
        this.getState()
            .copy(
                isUploading = true,
            )
    // This is published before the sync manager call, so the screen shows progress while the
    // change is applied.
    this.state.value = uploadingTopicList
    this.topicsSyncManager.setTopicSubscribed(
        topic = topic,
        silent = silent,
    )
    // State is read again instead of reusing uploadingTopicList, and topics are matched by id, so
    // only topics with the same id get the new silent value and the rest pass through unchanged.
    val updatedTopicList: List<PushTopic> =
        this.getState().topics.map { topic2: PushTopic ->
            if (topic2.id == topic.id) {
                topic2.copy(
                    silent = silent,
                )
            } else {
                topic2
            }
        }
    this.state.value =
        this
            .getState()
            .copy(
                topics = updatedTopicList,
            )
    // The upload result is ignored, so unlike syncStateAndReset nothing is rolled back when it
    // fails.
    this.syncTopics()
    this.state.value = this.getState()
        .copy(
            isUploading = false,
        )
}

/** The launch block TopicToggleHandler starts: setTopicSilent(topic, silent) on the view model. */
class TopicSilentContinuation(
    private val viewModel: TopicsViewModel,
    private val topic: PushTopic,
    private val silent: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setTopicSilent(topic, silent)
}
