package no.pririno.newsapp.api.login

/**
 * All three fields are nullable, so a missing token, uuid or valid flag arrives as null.
 */
data class VerifyTokenModel(val token: String?, val uuid: String?, val valid: Boolean?)
