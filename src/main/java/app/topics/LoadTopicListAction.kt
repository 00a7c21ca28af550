/*
 * Loads the user's followed topics into feedState. It raises isLoading, and needs both a stored
 * uuid and an auth token. It keeps only the catalogue topics that the user's topic list names,
 * then adds article image URLs and header articles before lowering isLoading.
 */
package app.topics

import app.core.userPreferencesStore
import app.items.TopicItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LoadTopicListAction(private val viewModel: MyFeedViewModel) {
    suspend operator fun invoke() {
        viewModel.feedState.value = viewModel.feedState.value?.copy(
            isLoading = true
        )

        // Takes only the first emission of the preferences flow, so the read completes once
        // instead of following later changes.
        val uuid = viewModel.userSettings.context.userPreferencesStore.data.map { it[viewModel.userSettings.uuidKey] }.first()
        // Each early return clears isLoading, so the loading state does not stay on when no uuid
        // or token exists.
        if (uuid == null) {
            viewModel.feedState.value = viewModel.feedState.value?.copy(
                isLoading = false
            )
            return
        }

        val token = viewModel.authRepository.getToken()
        if (token == null) {
            viewModel.feedState.value = viewModel.feedState.value?.copy(
                isLoading = false
            )
            return
        }

        val topics = viewModel.topicsClient.fetchTopics("trakto", uuid, token)

        // A null topics result makes the any check null, which is not true, so the list comes out
        // empty; e.g. catalogue ids 1, 2, 3 with user topics [2] give [2].
        val list = viewModel.topicsApiClient.fetchAllTopics().filter { x -> topics?.any { x.id == it.id } == true }

        // Fetch topic selections for the topics
        var selectedTopics: List<app.topics3.ArticleApiModel>? = null
        if (list != null) {
            selectedTopics = viewModel.topicsApiClient.fetchArticles(list.map { it.id })
        }
        viewModel.feedState.setValue(
            viewModel.feedState.value?.copy(
                feedTopics = list.map {
                    // A topic with no article whose selected_topic id matches gets a null
                    // imageUrl.
                    val imageUrl = selectedTopics?.find { s -> s.selected_topic.id == it.id }?.image_url
                    TopicItem(it.id, it.name, it.description, it.source, it.subscribed, it.silent, imageUrl)
                },
                feedHeaderTopics = MyFeedViewModel.toArticleItems(selectedTopics)
            )
        )

        // isLoading is lowered in its own update, after the topics and header articles are stored.
        viewModel.feedState.value = viewModel.feedState.value?.copy(
            isLoading = false
        )
    }
}
