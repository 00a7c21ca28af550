package auth

import android.os.Build
import no.pririno.newsapp.api.login.VerifyTokenModel

/** One check of a token against the sign-in server's user service (AuthRepository.verifyUser). */
class VerifyTokenRequest(
    private val repository: AuthRepository,
    private val token: String
) {

    suspend operator fun invoke(): VerifyTokenModel {
        val userAgent = "Android " + Build.VERSION.RELEASE + ", trakto"
        // The token is sent as a Bearer authorization header.
        val response = repository.authService.fetchSelfUser("Bearer $token", userAgent)
        if (response.isSuccessful) {
            // A success with no body still counts as valid, with a null uuid.
            return VerifyTokenModel(token, response.body()?.uuid, true)
        }
        val code = response.code()
        // Client errors (and 500) mean the token was rejected; anything else is unknown
        if (code in 400..500) {
            return VerifyTokenModel(token, null, false)
        }
        return VerifyTokenModel(token, null, null)
    }
}
