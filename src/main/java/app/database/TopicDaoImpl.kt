/*
 * Runs the topic queries through Room. The one-shot list reads go through query, which runs
 * readTopics and then releases the statement. observeAllTopics gives readTopics to a LiveData that
 * runs it again whenever the topics table changes. Writes run in a transaction: insertAll uses the
 * insert adapter, and the two flag updates go through updateFlag with a pooled statement.
 * saveTopics hands its work to withTransaction.
 */
package app.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import app.topics3.PushTopic
import java.util.concurrent.Callable

/**
 * Topic DAO over the shared adapters and statements (insert kind 2, delete 2 / update 3,
 * isSubscribed statement 4, isSilent statement 5).
 */
class TopicDaoImpl(@JvmField val database: RoomDatabase) : TopicDao() {
    @JvmField val insertAdapter = ArticleInsertionAdapter(database, 2)
    @JvmField val updateAdapter = ArticleUpdateAdapter(database, 3)
    @JvmField val isSubscribedStatement = TopicSqlStatement(database, 4)
    @JvmField val isSilentStatement = TopicSqlStatement(database, 5)

    override suspend fun getAllTopics(): List<PushTopic>? =
        query(RoomSQLiteQuery.acquire("SELECT * FROM topics", 0))

    override fun observeAllTopics(): LiveData<List<PushTopic>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM topics", 0)
        // The false argument keeps the LiveData query out of a transaction. The Callable passes
        // release false because every table change runs it again with this same statement, so the
        // statement has to stay usable.
        return database.invalidationTracker.createLiveData(arrayOf("topics"), false, Callable { readTopics(statement, false) })
    }

    override suspend fun getSubscribedTopics(): List<PushTopic>? =
        query(RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE isSubscribed = 1", 0))

    override suspend fun getTopicById(id: String): PushTopic? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE id = ?", 1)
        statement.bindString(1, id)
        // firstOrNull gives null when no row has the id, and the first row if several do.
        return query(statement).firstOrNull()
    }

    // The callers (TopicViewModel.findFirstTopic) pass topic ids under the name "topicName".
    override suspend fun getUnsubscribedTopicById(id: String): PushTopic? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE id = ? AND isSubscribed = 0", 1)
        statement.bindString(1, id)
        return query(statement).firstOrNull()
    }

    override suspend fun topicExists(name: String): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM topics WHERE name = ?", 1)
        statement.bindString(1, name)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                // The result is a row count, for example 0, 1 or more, not a boolean. If the
                // cursor has no row, the count is 0.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                // The statement is released after the cursor closes, inside finally, so both
                // happen even when reading throws.
                statement.release()
            }
        })
    }

    override suspend fun insertAll(vararg topics: PushTopic): Array<out Number> =
        CoroutinesRoom.execute(database, true, Callable {
            // The explicit transaction makes all the inserts commit together. If the adapter
            // throws, endTransaction runs without setTransactionSuccessful and the inserts roll
            // back.
            database.beginTransaction()
            try {
                val ids = insertAdapter.insertAndReturnIdsArrayBox(topics)
                database.setTransactionSuccessful()
                ids
            } finally {
                database.endTransaction()
            }
        })

    override suspend fun updateIsSubscribed(id: String, isSubscribed: Boolean): Int =
        updateFlag(isSubscribedStatement, id, isSubscribed)

    override suspend fun updateIsSilent(id: String, isSilent: Boolean): Int =
        updateFlag(isSilentStatement, id, isSilent)

    /**
     * Both flag updates share this method. It binds the flag as 1 or 0 to the first placeholder
     * and the id to the second, runs the update in a transaction, and returns the number of
     * changed rows, which is 0 when no topic has the id.
     */
    private suspend fun updateFlag(flagStatement: TopicSqlStatement, id: String, value: Boolean): Int =
        CoroutinesRoom.execute(database, true, Callable {
            val statement = flagStatement.acquire()
            statement.bindLong(1, if (value) 1L else 0L)
            statement.bindString(2, id)
            try {
                database.beginTransaction()
                try {
                    val updated = statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    updated
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The outer finally gives the pooled statement back even when the update or the
                // transaction throws.
                flagStatement.release(statement)
            }
        })

    /**
     * Gives withTransaction a function object cast to a suspend lambda, so its work runs as one
     * transaction.
     */
    override suspend fun saveTopics(vararg topics: PushTopic) {
        @Suppress("UNCHECKED_CAST")
        database.withTransaction(ArticleQueryFunction(1, this, topics) as suspend () -> Unit)
    }

    /**
     * Passes release true, so each one-shot read gives back its statement once the rows are read.
     */
    private suspend fun query(statement: RoomSQLiteQuery): List<PushTopic> =
        CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { readTopics(statement, true) })

    private fun readTopics(statement: RoomSQLiteQuery, release: Boolean): List<PushTopic> {
        val cursor: Cursor = query(database, statement, false, null)
        try {
            // Each lookup throws if its column is missing from the result, before any row is read.
            val idColumn = getColumnIndexOrThrow(cursor, "id")
            val nameColumn = getColumnIndexOrThrow(cursor, "name")
            val descriptionColumn = getColumnIndexOrThrow(cursor, "description")
            val sourceColumn = getColumnIndexOrThrow(cursor, "source")
            val subscribedColumn = getColumnIndexOrThrow(cursor, "isSubscribed")
            val silentColumn = getColumnIndexOrThrow(cursor, "isSilent")
            // Sized by the cursor's row count. An empty table gives an empty list, not null.
            val topics = ArrayList<PushTopic>(cursor.count)
            while (cursor.moveToNext()) {
                // description is the only column read as nullable. isSubscribed and isSilent turn
                // any nonzero int into true, so 1 gives true and 0 gives false.
                topics.add(
                    PushTopic(
                        cursor.getString(idColumn),
                        cursor.getString(nameColumn),
                        if (cursor.isNull(descriptionColumn)) null else cursor.getString(descriptionColumn),
                        cursor.getString(sourceColumn),
                        cursor.getInt(subscribedColumn) != 0,
                        cursor.getInt(silentColumn) != 0,
                    )
                )
            }
            return topics
        } finally {
            // The cursor is always closed. The statement is released only when the caller passed
            // release true.
            cursor.close()
            if (release) statement.release()
        }
    }
}
