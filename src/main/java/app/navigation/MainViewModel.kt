package app.navigation

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article.TopicsSyncManager
import app.content.TokenVerifier
import app.core.SiteUris
import app.core.UserSettings
import app.core.UuidSaver
import app.core.userPreferencesStore
import app.analytics.Analytics
import auth.AuthUrlProvider
import descriptors.MultiplexLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import no.pririno.newsapp.api.login.VerifyTokenModel

/**
 * ViewModel for the main navigation screen, handling authentication and data saving operations.
 *
 * @property tokenVerifier Repository handling authentication and token operations
 * @property mainScreen Controller for navigation-related operations
 * @property topicsSyncManager Utility for Firebase push notifications
 */
class MainViewModel(
    val tokenVerifier: TokenVerifier,
    val userSettings: UserSettings,
    val authUrlProvider: AuthUrlProvider,
    @JvmField
    val siteUris: SiteUris,
    @JvmField
    val mainScreen: MainScreen,
    val topicsSyncManager: TopicsSyncManager,
    val logger: Analytics
) : ViewModel() {

    /**
     * Handles the verification and storage of authentication tokens.
     *
     * @param token The authentication token to verify
     * @param onTokenVerified Optional callback executed when token is verified, receiving the verification data as a parameter
     */
    suspend fun verifyToken(
        token: String?,
        onTokenVerified: ((VerifyTokenModel) -> Unit)?
    ) {

        val verifyTokenModel = tokenVerifier.requestVerification(token)

        // A token that the server returns but marks invalid clears the stored token. A null valid
        // with a token falls through to the next check.
        if (verifyTokenModel.token != null && verifyTokenModel.valid == false) {
            tokenVerifier.authRepository.clearToken()
            return
        }
        // Anything but an explicit true, whether false or null, stops here and the callback never
        // runs.
        if (verifyTokenModel.valid != true) return

        // The uuid is saved before the callback. Topic sync needs both a token and a uuid, so a
        // missing uuid skips it.
        verifyTokenModel.uuid?.let { uuid ->
            userSettings.context.userPreferencesStore.edit { prefs -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> UuidSaver(userSettings, uuid, null).invoke(prefs, cont) } }
            verifyTokenModel.token?.let { topicsSyncManager.syncTopicsToFirebase(it, uuid) }
        }
        onTokenVerified?.invoke(verifyTokenModel)
    }

    /** Re-checks the stored sign-in at start. */
    fun initialize() {
        viewModelScope.launch { login() }
    }

    /** After sign-in, shows the home page signed in. */
    fun onLoggedIn(verifyTokenModel: VerifyTokenModel) {
        MultiplexLambda(5, this).invoke(verifyTokenModel)
    }

    /**
     * Trades the sign-in code of the OAuth redirect (with the redirect URI and the PKCE verifier)
     * for an access token, stores it and verifies it.
     */
    fun exchangeToken(authCode: String, redirectUri: String, codeVerifier: String) {
        viewModelScope.launch { accessTokenSave(authCode, redirectUri, codeVerifier) }
    }

}
