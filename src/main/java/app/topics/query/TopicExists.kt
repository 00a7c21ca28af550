/*
 * Returns true when the DAO's topicExists result exceeds zero.
 */
package app.topics.query

suspend fun topicExists(
    database: LocalTopicsDataSource,
    topicName: String
): Boolean {
    return database.topicsDao.topicExists(topicName) > 0
}
