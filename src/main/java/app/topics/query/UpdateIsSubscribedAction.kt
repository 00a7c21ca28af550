package app.topics.query

/**
 * An unknown topicId changes no row, so the result is false.
 */
suspend fun updateIsSubscribedAction(
    database: LocalTopicsDataSource,
    topicId: String,
    isSubscribed: Boolean
): Boolean {
    // True when the topic row was updated.
    return database.topicsDao.updateIsSubscribed(topicId, isSubscribed) > 0
}
