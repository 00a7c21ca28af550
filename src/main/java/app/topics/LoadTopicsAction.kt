package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import app.content.TopicRepository
import app.content.TopicsLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadTopicsAction(private val viewModel: TopicsViewModel2) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: TopicsViewModel2, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The topic list loads in its own coroutine, so this call does not wait for it before
        // fetching content.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            LoadTopicListAction(viewModel=viewModel).invoke()
        }
        withContext(Dispatchers.Main) {
            TopicsLoadAction(contentFetcher = viewModel.articleRepository.contentFetcher).invoke()
        }
    }
}

/** The repository's content fetcher, under the name the feed actions use. */
internal val TopicRepository.contentFetcher get() = fetchContinuationFactory
