package auth

import android.content.SharedPreferences
import android.os.Build
import app.analytics.Analytics
import app.session.SessionStore
import app.topics3.ApiConfig
import networking.FlowHelper
import no.pririno.newsapp.api.login.VerifyTokenModel

/**
 * Sign-in: exchanges the OAuth code for an access token, checks a token against the user service,
 * and keeps the access token in the app's preferences.
 */
class AuthRepository(
    private val sessionStore: SessionStore,
    val logger: Analytics,
) {
    val authService: AuthApi = FlowHelper.create(ApiConfig.url(ApiConfig.AUTH_API_URL)).create(AuthApi::class.java)

    private val userAgent: String
        get() = "Android " + Build.VERSION.RELEASE + ", trakto"

    fun getPreferences(): SharedPreferences = sessionStore.preferences

    /** The stored access token, or null when none is stored. */
    fun storedToken(): String? = getPreferences().getString(TOKEN_KEY, null)

    fun getToken(): String? = storedToken()

    fun getAccessToken(): String? = storedToken()

    fun clearToken() {
        getPreferences().edit().remove(TOKEN_KEY).apply()
    }

    /** Exchanges the authorization code (with its PKCE verifier) for a token. */
    suspend fun exchangeToken(code: String, redirectUri: String, codeVerifier: String): TokenModel =
        authService.exchangeToken(userAgent, code, redirectUri, codeVerifier)

    /** Asks for a token with the user's name and password. */
    suspend fun requestToken(username: String, pass: String, clientId: String): TokenModel? =
        authService.requestToken(userAgent, "password", username, pass, clientId)

    /** Checks the token with the user service: valid with the user's uuid, invalid, or unknown. */
    suspend fun verifyUser(code: String): VerifyTokenModel = VerifyTokenContinuation(this, code)()

    suspend fun verifyToken(token: String): VerifyTokenModel = verifyUser(token)

    companion object {
        const val TOKEN_KEY = "oauth_access_token"
    }
}
