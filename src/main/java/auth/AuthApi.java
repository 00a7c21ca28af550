/*
 * Declares two Retrofit suspend calls for sign-in: exchangeToken posts a form-encoded
 * authorization code, redirect URI and PKCE verifier to get a TokenModel, and fetchSelfUser reads
 * the current user using an Authorization header.
 */
package auth;

import kotlin.coroutines.Continuation;

import no.pririno.newsapp.api.login.VerifyTokenModel;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthApi {
    @FormUrlEncoded
    @POST("bifrost/v1/token")
    Object exchangeToken(
            @Header("User-Agent") String userAgent,
            @Field("code") String code,
            @Field("redirect_uri") String redirectUri,
            @Field("code_verifier") String codeVerifier,
            Continuation<? super TokenModel> continuation
    );

    /**
     * Returns the whole Retrofit Response, so callers can check the HTTP status and not only the
     * parsed body.
     */
    @GET("aid/users/self?filter=(uuid)")
    Object fetchSelfUser(
            @Header("Authorization") String authHeader,
            @Header("User-Agent") String userAgent,
            Continuation<? super Response<VerifyTokenModel>> continuation
    );
}
