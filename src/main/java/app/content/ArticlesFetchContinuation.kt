/*
 * Returns the data of the Resource that the owner's loadState yields.
 */
package app.content

import app.core.Resource

import kotlinx.coroutines.CoroutineScope

class ArticlesFetchContinuation<T>(
    val owner: BaseDelegate,
) {
    suspend fun invoke(it: CoroutineScope): T? = (owner.loadState() as Resource<T>).data;
}
