package app.topics2

import android.net.Uri
import android.webkit.WebView
import app.content.TokenVerifier
import app.navigation.MainScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Verify the stored token.
 * If it is not reported as invalid, the page is loaded again.
 * If it is invalid, the authenticator is told when the response holds a token,
 * and the user is redirected to the login page when needed
 */
suspend fun verifyLoginRedirect(tokenVerifier: TokenVerifier, uri: Uri, mainScreen: MainScreen, webView: WebView) {
    val token = tokenVerifier.authRepository.getToken()

    val verification = tokenVerifier.requestVerification(token)
    // Only an explicit false counts as invalid; true or null reloads the page.
    if (verification.valid != false) {
        // WebView calls must run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            webView.loadUrl(uri.toString())
        }
        return
    }

    // A token in an invalid response means the stored token is cleared before any login.
    if (verification.token != null) {
        tokenVerifier.authRepository.clearToken()
    }

    // Login starts only for a login URL that does not already carry an access token.
    if (uri.toString().contains("no/aid/logg_inn") && !uri.toString().contains("access_token")) {
        val context = webView.context
        mainScreen.startLogin(context)
        return
    }
}
