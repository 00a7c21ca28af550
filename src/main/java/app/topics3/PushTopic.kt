package app.topics3

/**
 * A topic as stored in the `topics` table; subscribed and silent are the user's push choices.
 */
data class PushTopic(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val source: String,
    @JvmField var subscribed: Boolean = false,
    @JvmField var silent: Boolean = false,
) {
    /** The topic's notification channel: TopicsSyncManager creates the channels under the topic id. */
    @JvmField val notificationChannelId: String = id
}
