package app.topics

import androidx.lifecycle.viewModelScope
import app.content.TopicsLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadTopicsAction(private val viewModel: TopicsViewModel2) {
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
