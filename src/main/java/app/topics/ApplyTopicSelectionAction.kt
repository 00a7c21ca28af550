package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApplyTopicSelectionAction(private val viewModel: MyFeedViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: MyFeedViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // With no state or no feed topics, the fetch is skipped and the header topics are built
        // from null.
        val tops = viewModel.feedState.value?.feedTopics?.map { it.id }
        // Fetch topic selections for the topics
        var selectedTopics: List<app.topics3.ArticleApiModel>? = null
        if (tops != null) {
            selectedTopics = viewModel.topicsApiClient.fetchArticles(tops)
        }
        viewModel.feedState.value = viewModel.feedState.value?.copy(
            feedHeaderTopics = MyFeedViewModel.toArticleItems(selectedTopics)
        )
    }
}

/** The launch block FeedItemClickHandler starts for the feed's apply button. */
class ApplyTopicsChangeJob(viewModel: MyFeedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val action = ApplyTopicSelectionAction(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = action()
}
