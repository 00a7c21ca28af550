package app.topics

import app.content.TokenVerifier

// Names the My Feed actions use for members declared under other names.

/** The feed chip model, as the actions name it. */
typealias TopicItem = app.items.TopicItem

/** Whether the stored token verifies; null when the check gave no answer. */
suspend fun TokenVerifier.isLoggedIn(): Boolean? = isTokenValid()

/** The store of the sign-in token. */
val TokenVerifier.tokenStore get() = authenticatorService

/** Verifies the given token with the sign-in server. */
suspend fun TokenVerifier.verifyToken(token: String?) = requestVerification(token)
