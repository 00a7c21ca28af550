/*
 * Serializable record of a token, its uuid and a validity flag, all nullable.
 */
package no.pririno.newsapp.api.login

import kotlinx.serialization.Serializable

@Serializable
data class VerifyTokenModel(val token: String?, val uuid: String?, val valid: Boolean?)
