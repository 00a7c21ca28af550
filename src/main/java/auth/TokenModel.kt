/*
 * Serializable token response holding the access token and its type.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class TokenModel(
    val access_token: String,
    val token_type: String
)
