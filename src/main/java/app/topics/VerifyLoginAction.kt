package app.topics

import app.content.TopicsLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyLoginAction(private val viewModel: TopicsViewModel2) {
    suspend operator fun invoke() {
        val token = viewModel.loginRepository.tokenStore.getToken()
        // Content is fetched only when the token verifies as valid; false and null both skip it.
        val isLoggedIn = viewModel.loginRepository.verifyToken(token)
        if (isLoggedIn.valid==true) {
            viewModel.topicRepository.onSubscribe.let {
                withContext(Dispatchers.Main) {
                    TopicsLoadAction(contentFetcher = it).invoke()
                }
            }

        }
    }
}
