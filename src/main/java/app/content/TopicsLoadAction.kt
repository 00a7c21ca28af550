package app.content

import androidx.lifecycle.MutableLiveData
import app.core.Resource
import app.core.ResourceStatus
import kotlin.Any as StructDiffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicsLoadAction(
    private val contentFetcher: BaseDelegate
) {
    private val repository: BaseDelegate
        get() = contentFetcher

    suspend operator fun invoke() {
        // The cast assumes the repository exposes a MutableLiveData; any other LiveData type fails
        // here with a ClassCastException.
        val fetchTopicsLiveData = repository.topicsLiveData as MutableLiveData<Resource<StructDiffer>>
        val cached = withContext(Dispatchers.IO) { fetchArticles(repository) }
        // setValue must run on the main thread, so this is called outside the IO context and the
        // caller must be on main.
        fetchTopicsLiveData.setValue(Resource(ResourceStatus.LOADING, cached, null))

        val bodyOfArticles = withContext(Dispatchers.IO) { fetchTopics(repository) }

        val resource = withContext(Dispatchers.Default) { transform(repository, bodyOfArticles) }
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
            withContext(Dispatchers.IO) { saveArticles(repository, resource) }
        } else {
            // On failure or null data the raw fetched body is published instead of being saved.
            repository.publish(bodyOfArticles)
        }
    }
}

/** The stored data, as the loading state shows it. */
private suspend fun CoroutineScope.fetchArticles(owner: BaseDelegate): StructDiffer? =
    ArticlesFetchContinuation<StructDiffer>(owner).invoke(this)

/** The server's answer. */
private suspend fun CoroutineScope.fetchTopics(owner: BaseDelegate): Resource<*> =
    TopicsFetchContinuation(owner).invoke(this) as Resource<*>

private suspend fun CoroutineScope.transform(owner: BaseDelegate, resource: Resource<*>): Resource<*> =
    TransformContinuation(owner, resource).invoke(this)

private suspend fun CoroutineScope.saveArticles(owner: BaseDelegate, resource: Resource<*>) =
    SaveArticlesContinuation(owner, resource).invoke(this)
