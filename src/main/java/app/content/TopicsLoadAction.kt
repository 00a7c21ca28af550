package app.content

import androidx.lifecycle.MutableLiveData
import app.core.Resource
import app.core.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicsLoadAction(
    private val repository: BaseDelegate
) {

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
