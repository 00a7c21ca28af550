package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.webkit.CookieManager
import android.webkit.ValueCallback

internal suspend fun TopicsViewModel2.clearCookiesIfLoggedOut() {
    // Records the login state before reading it back.
    this.articlesLiveData.value = this.loginRepository.isLoggedIn()
    if (this.articlesLiveData.value == false) {
        // When logged out, all WebView cookies are removed with no callback, then flushed to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null as ValueCallback<Boolean?>?)
        CookieManager.getInstance().flush()
    }
}

/** The launch block MyFeedFragment starts: clearCookiesIfLoggedOut() on the view model. */
class ClearCookiesContinuation(
    private val viewModel: TopicsViewModel2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearCookiesIfLoggedOut()
}
