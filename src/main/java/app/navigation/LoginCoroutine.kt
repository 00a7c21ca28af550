/*
 * At start-up, verifies the stored token with no callback on success.
 */
package app.navigation

internal suspend fun MainViewModel.login() {
    verifyToken(
        tokenVerifier.authRepository.getToken(),
        null,
    )
}
