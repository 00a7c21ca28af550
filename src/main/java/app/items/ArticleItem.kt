package app.items

/** One article row of My Feed, with the topic it was selected for. */
data class ArticleItem(
    val id: String,
    val title: String,
    val timestamp: Long,
    val imageUrl: String?,
    @JvmField val articleUrl: String,
    val premium: Boolean,
    val numberOfTopics: Int,
    val topicId: String,
    val topicName: String,
)
