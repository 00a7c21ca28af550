/*
 * Runs one load cycle for a network-bound resource. It shows the stored data as LOADING, fetches
 * from the server, transforms the answer, and then saves it or publishes the raw answer. Disk and
 * network steps run on IO and the transform runs on Default.
 */
package app.content

import androidx.lifecycle.MutableLiveData
import app.core.Resource
import app.core.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicsLoadAction(
    private val contentFetcher: BaseDelegate
) {
    suspend operator fun invoke() {
        // The cast assumes the content fetcher exposes a MutableLiveData; any other LiveData type fails
        // here with a ClassCastException.
        val liveData = contentFetcher.result as MutableLiveData<Resource<Any>>
        val cached = withContext(Dispatchers.IO) { loadState(contentFetcher) }
        // setValue must run on the main thread, so invoke has to be called from a main-thread
        // coroutine.
        liveData.setValue(Resource(ResourceStatus.LOADING, cached, null))

        val fetched = withContext(Dispatchers.IO) { fetchResource(contentFetcher) }

        val resource = withContext(Dispatchers.Default) { transform(contentFetcher, fetched) }
        // Only a SUCCESS with non-null data is saved. An error, or a success with null data,
        // publishes the fetched resource as it came from the server, and the transformed one is
        // dropped.
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
            withContext(Dispatchers.IO) { saveState(contentFetcher, resource) }
        } else {
            contentFetcher.publish(fetched)
        }
    }
}

/** The stored data, as the loading state shows it. */
private suspend fun CoroutineScope.loadState(owner: BaseDelegate): Any? =
    ArticlesFetchContinuation<Any>(owner).invoke(this)

/** The server's answer. */
private suspend fun CoroutineScope.fetchResource(owner: BaseDelegate): Resource<*> =
    TopicsFetchContinuation(owner).invoke(this) as Resource<*>

private suspend fun CoroutineScope.transform(owner: BaseDelegate, resource: Resource<*>): Resource<*> =
    TransformContinuation(owner, resource).invoke(this)

private suspend fun CoroutineScope.saveState(owner: BaseDelegate, resource: Resource<*>) =
    SaveArticlesContinuation(owner, resource).invoke(this)
