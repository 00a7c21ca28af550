/*
 * Loads topic content only for a verified login. It reads the stored token, asks tokenVerifier to
 * verify it and, when the result is valid, runs TopicsLoadAction on the main dispatcher.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.content.TopicsLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyLoginAction(private val viewModel: MyFeedViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: MyFeedViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val token = viewModel.tokenVerifier.authRepository.getToken()
        val isLoggedIn = viewModel.tokenVerifier.requestVerification(token)
        // Any value other than true skips the load, and the action ends without changing any
        // state.
        if (isLoggedIn.valid==true) {
            viewModel.topicRepository.contentFetcher.let {
                withContext(Dispatchers.Main) {
                    TopicsLoadAction(contentFetcher = it).invoke()
                }
            }

        }
    }
}
