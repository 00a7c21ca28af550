/*
 * Exchanges an OAuth sign-in code for an access token, stores any token received in the
 * repository's preferences, and then verifies it with onLoggedIn as the callback for a valid
 * result.
 */
package app.navigation

import no.pririno.newsapp.logger.events.LogExtrasFactory

internal suspend fun MainViewModel.accessTokenSave(
    code: String,
    redirectUri: String,
    codeVerifier: String,
) {
    val response =
        tokenVerifier.authRepository
            .requestToken(code = code, redirectUri = redirectUri, codeVerifier = codeVerifier)
    // A null response or a missing token skips storing, but verifyToken still runs, with null.
    val accessToken = response?.access_token

    accessToken?.let {
        try {
            val editor =
                tokenVerifier.authRepository.getPreferences().edit()
            editor.putString("oauth_access_token", it)
            // commit writes synchronously; an exception here is logged and verification still goes
            // ahead.
            editor.commit()
        } catch (e: Exception) {
            tokenVerifier.authRepository.logger.log(eventName = "ERROR_SAVE_ACCESS_TOKEN_FAILED", exception = e, extras = LogExtrasFactory.fromError("Failed to save access token"))
        }
    }
    verifyToken(
        accessToken,
        this::onLoggedIn,
    )
}
