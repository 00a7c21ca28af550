/*
 * Serializable topic record; updateSubscription sends its name, id and silent flag.
 */
package app.topics3

import kotlinx.serialization.Serializable

@Serializable
data class TopicApiModel(
    val id: String,
    val name: String,
    val description: String?,
    val source: String,
    val silent: Boolean,
    val subscribed: Boolean
)
