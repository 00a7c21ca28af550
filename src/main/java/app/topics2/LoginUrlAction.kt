package app.topics2

import android.net.Uri
import android.webkit.WebView
import app.content.TokenVerifier
import app.navigation.MainScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block UrlRouter starts for a link to the account host: re-verify the sign-in and
 * then reload the page or start the login.
 */
class LoginUrlAction(
    private val tokenVerifier: TokenVerifier,
    private val uri: Uri,
    private val mainScreen: MainScreen,
    private val webView: WebView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the work runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = verifyLoginRedirect(tokenVerifier, uri, mainScreen, webView)
}

/**
 * The coroutine block of the subscribe snackbar's action: subscribe the topic and log it.
 */
class SubscribeToTopicTask(
    private val viewModel: TopicViewModel,
    private val topicId: String,
    private val topicName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as above: completion is ignored, and the block returns once subscribeTopicLog
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = subscribeTopicLog(viewModel, topicId, topicName)
}
