/*
 * Inserts the given topics in one DAO call and returns its result array.
 */
package app.topics.query

import app.topics3.PushTopic

suspend fun insertTopicsArray(
    database: LocalTopicsDataSource,
    topics: Array<out PushTopic>
): Array<out Number> {
    return database.topicsDao.insertAll(*topics)
}
