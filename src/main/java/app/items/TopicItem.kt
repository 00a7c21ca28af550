package app.items

/** One followed topic of My Feed (a chip), with the image of its newest article if any. */
data class TopicItem(
    val id: String,
    val name: String,
    val description: String?,
    val source: String,
    val subscribed: Boolean,
    val silent: Boolean,
    val imageUrl: String?,
)
