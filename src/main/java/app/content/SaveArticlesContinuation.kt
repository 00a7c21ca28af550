/*
 * Saves the captured resource through the owner's saveState; the scope argument is not used.
 */
package app.content

import app.core.Resource

import kotlinx.coroutines.CoroutineScope

class SaveArticlesContinuation(
    val owner: BaseDelegate,
    val resource: Resource<*>,
) {
    suspend fun invoke(it: CoroutineScope) {
        owner.saveState(resource);
    };
}
