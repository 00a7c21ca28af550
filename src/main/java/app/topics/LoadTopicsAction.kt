/*
 * Starts two topic loads for MyFeedViewModel: LoadTopicListAction runs in its own coroutine on
 * viewModelScope, while TopicsLoadAction runs on the main dispatcher inside the caller's
 * coroutine.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import app.content.TopicsLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadTopicsAction(private val viewModel: MyFeedViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: MyFeedViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // launch returns at once, so the list load is not awaited, and its lifetime follows
        // viewModelScope rather than the caller.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            LoadTopicListAction(viewModel=viewModel).invoke()
        }
        withContext(Dispatchers.Main) {
            TopicsLoadAction(contentFetcher = viewModel.topicRepository.contentFetcher).invoke()
        }
    }
}
