/*
 * Stores topic subscription incentive impressions through Room. The read runs outside a
 * transaction with a cancellation signal, and the writes run inside one through RepositoryCallable
 * or UpdateCallable.
 */
package app.database

import android.database.sqlite.SQLiteConstraintException
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * Impressions DAO: insert adapter kind 1, count statement kind 1, limit statement kind 2.
 */
class ImpressionDaoImpl(@JvmField val database: RoomDatabase) : TopicSubscriptionIncentiveImpressionDao() {
    @JvmField val impressionInsertAdapter = ArticleInsertionAdapter(database, 1)
    @JvmField val countStatement = TopicSqlStatement(database, 1)
    @JvmField val limitStatement = TopicSqlStatement(database, 2)

    override suspend fun getImpressions(topicId: String): TopicSubscriptionIncentiveImpressions? {
        // The 1 is the number of bind arguments, and topicId binds to the single placeholder.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM topicSubscriptionIncentiveImpressions WHERE topicId = ?", 1)
        statement.bindString(1, topicId)
        // Passing false opens no transaction for this read.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), RepositoryCallable(this, 2, statement)) as TopicSubscriptionIncentiveImpressions?
    }

    override suspend fun insertImpressions(vararg impressions: TopicSubscriptionIncentiveImpressions) {
        try {
            // Passing true wraps the insert of all the given rows in one transaction.
            CoroutinesRoom.execute(database, true, RepositoryCallable(this, 1, impressions))
        } catch (e: SQLiteConstraintException) {
            // A topic that is not stored (foreign key) is ignored like the OR IGNORE insert does.
        }
    }

    /**
     * The first UpdateCallable argument is 0 for the count and 1 for the limit, and the returned
     * Int comes from that callable.
     */
    override suspend fun updateImpressionCount(topicId: String, count: Long): Int =
        CoroutinesRoom.execute(database, true, UpdateCallable(0, count, this, topicId)) as Int

    override suspend fun updateImpressionLimit(topicId: String, limit: Long): Int =
        CoroutinesRoom.execute(database, true, UpdateCallable(1, limit, this, topicId)) as Int
}
