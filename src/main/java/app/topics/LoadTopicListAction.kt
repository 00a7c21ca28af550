package app.topics

import app.core.userPreferencesStore
import app.items.ArticleItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LoadTopicListAction(private val viewModel: TopicsViewModel2) {
    suspend operator fun invoke() {
        // isLoading is reset to false on every early return below and again at the end.
        viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(
            isLoading = true
        )

        // Only the first emitted value of the preferences flow is read, so this does not keep
        // collecting.
        val uuid = viewModel.storageUtils.context.userPreferencesStore.data.map { it[viewModel.storageUtils.uuidKey] }.first()
        if (uuid == null) {
            viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(
                isLoading = false
            )
            return
        }

        val token = viewModel.authenticatorService.getToken()
        if (token == null) {
            viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(
                isLoading = false
            )
            return
        }

        val topics = viewModel.topicsClient.fetchTopics("trakto", uuid, token)

        // Only known topics that also appear in the fetched list are kept; a null fetch result
        // leaves the list empty.
        val list = viewModel.topicsService.fetchAllTopics().filter { x -> topics?.any { x.id == it.id } == true }

        // Fetch topic selections for the topics
        var selectedTopics: List<app.topics3.SelectedTopicDto>? = null
        if (list != null) {
            selectedTopics = viewModel.topicsService.fetchTopicsFor(list.map { it.id })
        }
        viewModel.stateLiveData.setValue(
            viewModel.stateLiveData.value?.copy(
                feedTopics = list.map {
                    // A topic with no matching selection gets a null image URL.
                    val imageUrl = selectedTopics?.find { s -> s.selected_topic.id == it.id }?.image_url
                    TopicItem(it.id, it.name, it.description, it.source, it.subscribed, it.silent, imageUrl)
                },
                feedHeaderTopics = viewModel.toArticleItems(selectedTopics)
            )
        )

        viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(
            isLoading = false
        )
    }
}

/** The view model's static article mapping, called on the instance. */
@Suppress("UNCHECKED_CAST")
fun TopicsViewModel2.toArticleItems(articles: List<*>?): List<ArticleItem> =
    TopicsViewModel2.toArticleItems(articles) as List<ArticleItem>
