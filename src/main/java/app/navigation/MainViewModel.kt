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
 * @property loginRepository Repository handling authentication and token operations
 * @property navigationController Controller for navigation-related operations
 * @property fireBasePushUtil Utility for Firebase push notifications
 */
class MainViewModel(
    val loginRepository: TokenVerifier,
    val storageUtils: UserSettings,
    val oAuthUtils: AuthUrlProvider,
    val uriUtils: SiteUris,
    val navigationController: MainScreen,
    val fireBasePushUtil: TopicsSyncManager,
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

        val verifyTokenModel = loginRepository.requestVerification(token)

        // A token that the server returns but marks invalid clears the stored token. A null valid
        // with a token falls through to the next check.
        if (verifyTokenModel.token != null && verifyTokenModel.valid == false) {
            loginRepository.authRepository.clearToken()
            return
        }
        // Anything but an explicit true, whether false or null, stops here and the callback never
        // runs.
        if (verifyTokenModel.valid != true) return

        // The uuid is saved before the callback. Topic sync needs both a token and a uuid, so a
        // missing uuid skips it.
        verifyTokenModel.uuid?.let { uuid ->
            storageUtils.context.userPreferencesStore.edit { prefs -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> UuidSaver(storageUtils, uuid, null).invoke(prefs, cont) } }
            verifyTokenModel.token?.let { fireBasePushUtil.syncTopicsToFirebase(it, uuid) }
        }
        onTokenVerified?.invoke(verifyTokenModel)
    }

    /** The redirect URI provider of the sign-in flow. */
    val urlProvider: AuthUrlProvider get() = oAuthUtils

    val tracker: Analytics get() = logger

    /** Read by the sign-in callback (MultiplexLambda 5). */
    @JvmField
    val mainScreen: MainScreen = navigationController

    @JvmField
    val siteUris: SiteUris = uriUtils

    /** Re-checks the stored sign-in at start. */
    fun initialize() {
        viewModelScope.launch { login() }
    }

    /** After sign-in, shows the home page signed in. */
    fun onLoggedIn(verifyTokenModel: VerifyTokenModel) {
        MultiplexLambda(5, this).invoke(verifyTokenModel)
    }

    /**
     * Trades the sign-in code of the OAuth redirect (with the redirect URI and the PKCE verifier,
     * passed as host) for an access token, stores it and verifies it.
     */
    fun exchangeToken(authCode: String, authUrl: String, host: String) {
        viewModelScope.launch { accessTokenSave(authCode, authUrl, host) }
    }

}
