/*
 * Passes the captured resource to the owner's merge and returns the converted Resource.
 */
package app.content

import app.core.Resource

import kotlinx.coroutines.CoroutineScope

class TransformContinuation(
    val owner: BaseDelegate,
    val resource: Resource<*>,
) {
    suspend fun invoke(it: CoroutineScope): Resource<*> = owner.merge(resource);
}
