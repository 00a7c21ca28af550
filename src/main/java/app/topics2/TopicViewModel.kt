package app.topics2

import app.analytics.Analytics
import app.content.TopicRepository
import app.content.TopicSubscriptionUpdater
import app.events.LiveEvent
import app.topics3.PushTopic
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Holds the repositories and analytics used by the topic coroutines, plus one-shot events for the
 * UI.
 */
class TopicViewModel(val subscriptionUpdater: TopicSubscriptionUpdater, val articleRepository: TopicRepository, val logger: Analytics) : ViewModel() {

    /**
     * Emits a topic whose subscribe dialog should be shown.
     */
    val topicEvents = LiveEvent<PushTopic>()
    /**
     * Emits the topic just subscribed, null when the lookup returns no data.
     */
    val subscriptionEvents = LiveEvent<PushTopic?>()

    /** Reloads the topic list for the page's subscribe prompts. */
    fun loadTopic() {
        viewModelScope.launch { refreshTopic(this@TopicViewModel) }
    }

    companion object {

        /**
         * Returns the first topic found for the given ids, or null if none is found
         */
        @JvmStatic
        suspend fun findFirstTopic(viewModel: TopicViewModel, topicIds: Array<String>): PushTopic? {
            // Ids are tried in array order; an empty array returns null.
            topicIds.forEach { topicId ->
                val topic = viewModel.subscriptionUpdater.localTopicsDataSource.findUnsubscribedTopic(topicId).data as PushTopic?
                if (topic != null) {
                    return topic
                }
            }
            return null
        }
    }
}
