package auth

import android.content.SharedPreferences
import android.os.Build
import app.analytics.Analytics
import app.session.SessionStore
import app.topics3.ApiConfig
import kotlinx.serialization.json.Json
import no.pririno.newsapp.api.login.VerifyTokenModel
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Sign-in: exchanges the OAuth code for an access token, checks a token against the user service,
 * and keeps the access token in the app's preferences.
 */
class AuthRepository(
    private val sessionStore: SessionStore,
    val logger: Analytics,
) {
    /** The sign-in server's API; its replies reach the callers as they are (the token check reads the status code). */
    val authService: AuthApi = Retrofit.Builder()
        .baseUrl(ApiConfig.url(ApiConfig.AUTH_API_URL))
        .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(AuthApi::class.java)

    /**
     * Must match the user agent that VerifyTokenRequest builds; keep the two in step.
     */
    private val userAgent: String
        get() = "Android " + Build.VERSION.RELEASE + ", trakto"

    fun getPreferences(): SharedPreferences = sessionStore.preferences

    /** The stored access token, or null when none is stored. */
    fun getToken(): String? = getPreferences().getString(TOKEN_KEY, null)

    fun clearToken() {
        // apply updates memory at once, so getToken returns null right away even before the disk
        // write.
        getPreferences().edit().remove(TOKEN_KEY).apply()
    }

    /** Exchanges the authorization code (with its PKCE verifier) for a token. */
    suspend fun exchangeToken(code: String, redirectUri: String, codeVerifier: String?): TokenModel =
        authService.exchangeToken(userAgent, code, redirectUri, codeVerifier)

    /**
     * The token request of accessTokenSave: the code, the redirect URI and the PKCE verifier. Null
     * when the server refuses the code.
     */
    suspend fun requestToken(code: String, redirectUri: String, codeVerifier: String?): TokenModel? = try {
        // Only HTTP error replies become null; network and parse failures still throw.
        exchangeToken(code, redirectUri, codeVerifier)
    } catch (e: HttpException) {
        null
    }

    /** Checks the token with the user service: valid with the user's uuid, invalid, or unknown. */
    suspend fun verifyUser(token: String): VerifyTokenModel = VerifyTokenRequest(this, token)()

    companion object {
        // Renaming this key loses any tokens already stored under the old one.
        const val TOKEN_KEY = "oauth_access_token"
    }
}
