/*
 * Returns whatever the owner's fetchResource yields; the scope argument is unused.
 */
package app.content

import kotlinx.coroutines.CoroutineScope

class TopicsFetchContinuation(
    val owner: BaseDelegate,
) {
    suspend fun invoke(it: CoroutineScope): Any? = owner.fetchResource();
}
