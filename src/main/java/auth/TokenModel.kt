package auth

data class TokenModel(
    val access_token: String,
    val token_type: String
)
