/*
 * Checks the stored auth token with the repository. A null token skips the server call and yields
 * a locally built model whose last argument is false.
 */
package app.content

import auth.AuthRepository

import no.pririno.newsapp.api.login.VerifyTokenModel

class TokenVerifier(val authRepository: AuthRepository) {
    suspend fun isTokenValid(): Boolean? = requestVerification(
        authRepository.getToken(),
    ).valid;
    
    suspend fun requestVerification(token: String?): VerifyTokenModel = if (token != null) {
        authRepository.verifyUser(token);
    } else {
        VerifyTokenModel(
            null,
            null,
            false,
        );
    };
}
