/*
 * Inserts the given articles in one DAO call, returning its long array.
 */
package app.topics.query

import app.database.Article

suspend fun insertTopicsBatch(repository: LocalArticlesDataSource, topics: Array<out Article>): LongArray {

    return repository.articleDao.insertAll(*topics)
}
