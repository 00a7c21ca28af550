package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApplyTopicSelectionAction(private val viewModel: TopicsViewModel2) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: TopicsViewModel2, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // With no state or no feed topics, the fetch is skipped and the header topics are built
        // from null.
        val tops = viewModel.stateLiveData.value?.feedTopics?.map { it.id }
        // Fetch topic selections for the topics
        var selectedTopics: List<app.topics3.SelectedTopicDto>? = null
        if (tops != null) {
            selectedTopics = viewModel.topicsService.fetchTopicsFor(tops)
        }
        viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(
            feedHeaderTopics = viewModel.toArticleItems(selectedTopics)
        )
    }
}

/** The launch block FeedItemClickHandler starts for the feed's apply button. */
class ApplyTopicsChangeJob(viewModel: TopicsViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val action = ApplyTopicSelectionAction(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = action()
}
