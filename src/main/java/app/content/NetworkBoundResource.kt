package app.content

import androidx.lifecycle.LiveData
import app.core.Resource

/**
 * A resource read from the local store and refreshed from the network: BaseDelegate holds its
 * live data, ContentFetcher implements the steps.
 */
interface NetworkBoundResource {
    /**
     * The load, fetch and save steps suspend. createLiveData, publish and merge do not.
     */
    suspend fun loadState(): Any?

    suspend fun fetchResource(): Any?

    suspend fun saveState(resource: Resource<*>)

    fun createLiveData(): LiveData<*>

    fun publish(resource: Resource<*>)

    fun merge(resource: Resource<*>): Resource<*>
}
