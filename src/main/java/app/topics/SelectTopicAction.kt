package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.items.TopicItem

class SelectTopicAction(private val viewModel: MyFeedViewModel, val topic:TopicItem) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: MyFeedViewModel, topic: TopicItem, completion: Continuation<*>?) : this(viewModel, topic)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only the tapped topic's id
        val tops = listOf(topic.id)
        // Fetch topic selections for the topic ids
        var selectedTopics: List<app.topics3.ArticleApiModel>? = null
        if (tops != null) {
            selectedTopics = viewModel.topicsApiClient.fetchArticles(tops)
        }
        // The header topics are replaced only when state already exists.
        viewModel.feedState.value = viewModel.feedState.value?.copy(
            feedHeaderTopics = MyFeedViewModel.toArticleItems(selectedTopics)
        )
    }
}

/** The launch block FeedItemClickHandler starts for a tapped topic chip. */
class ToggleTopicSelectionJob(viewModel: MyFeedViewModel, topic: TopicItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val action = SelectTopicAction(viewModel, topic)

    override suspend fun invoke(scope: CoroutineScope) = action()
}
