package app.content

import auth.AuthRepository as AuthenticatorService

import no.pririno.newsapp.api.login.VerifyTokenModel

class TokenVerifier(val authenticatorService: AuthenticatorService) {
    /**
     * Returns null only when the verification response carries no valid flag.
     */
    suspend fun isTokenValid(): Boolean? = requestVerification(
        authenticatorService.getToken(),
    ).valid;
    
    suspend fun requestVerification(token: String?): VerifyTokenModel = if (token != null) {
        authenticatorService.verifyUser(token);
    } else {
        // With no stored token, reports invalid without making a network call.
        VerifyTokenModel(
            null,
            null,
            false,
        );
    };
}
