/*
 * Refreshes the view model's logged-in flag from the token check and, when it comes back false,
 * empties and flushes the WebView cookie store; the class wraps that call as a coroutine body.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.webkit.CookieManager
import android.webkit.ValueCallback

internal suspend fun MyFeedViewModel.clearCookiesIfLoggedOut() {
    this.loggedIn.value = this.tokenVerifier.isTokenValid()
    if (this.loggedIn.value == false) {
        // The null callback means the outcome of the removal is not reported back to this code.
        CookieManager.getInstance().removeAllCookies(null as ValueCallback<Boolean?>?)
        CookieManager.getInstance().flush()
    }
}

/** The launch block MyFeedFragment starts: clearCookiesIfLoggedOut() on the view model. */
class ClearCookiesContinuation(
    private val viewModel: MyFeedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearCookiesIfLoggedOut()
}
