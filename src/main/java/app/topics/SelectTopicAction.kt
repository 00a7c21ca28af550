package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SelectTopicAction(private val viewModel: TopicsViewModel2, val topic:TopicItem) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: TopicsViewModel2, topic: TopicItem, completion: Continuation<*>?) : this(viewModel, topic)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
            // Only the tapped topic's id
            val tops = listOf(topic.id)
            // Fetch topic selections for the topic ids
            var selectedTopics: List<app.topics3.SelectedTopicDto>? = null
            if (tops != null) {
                selectedTopics = viewModel.topicsService.fetchTopicsFor(tops)
            }
        // The header topics are replaced only when state already exists.
        viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(
                feedHeaderTopics = viewModel.toArticleItems(selectedTopics)
            )
    }
}

/** The launch block FeedItemClickHandler starts for a tapped topic chip. */
class ToggleTopicSelectionJob(viewModel: TopicsViewModel2, topic: TopicItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val action = SelectTopicAction(viewModel, topic)

    override suspend fun invoke(scope: CoroutineScope) = action()
}
