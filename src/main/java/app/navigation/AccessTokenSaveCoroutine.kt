package app.navigation

import no.pririno.newsapp.logger.events.LogExtrasFactory as LogExtras

internal suspend fun MainViewModel.accessTokenSave(
    username: String,
    password: String,
    clientId: String,
) {
    val response =
        loginRepository.authRepository
            .requestToken(username = username, pass = password, clientId = clientId)
    val accessToken = response?.access_token

    // Only a non-null token is written. commit() writes synchronously, and a failure is logged
    // without stopping the verification below.
    accessToken?.let {
        try {
            val editor =
                loginRepository.authRepository.getPreferences().edit()
            editor.putString("oauth_access_token", it)
            editor.commit()
        } catch (e: Exception) {
            loginRepository.authRepository.logger.log(eventName = "ERROR_SAVE_ACCESS_TOKEN_FAILED", exception = e, extras = LogExtras.fromError("Failed to save access token"))
        }
    }
    // Verification runs even with a null token; onLoggedIn is invoked only when verifyToken sees
    // valid == true.
    verifyToken(
        accessToken,
        this::onLoggedIn,
    )
}
