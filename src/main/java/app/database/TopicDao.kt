/*
 * Declares the topic table operations as suspend functions, plus one LiveData stream. It is an
 * abstract class so that saveTopics can have a body. The instance method forwards to the companion
 * version, which hands the topics to insertAll, and a subclass can override it.
 */
package app.database

import androidx.lifecycle.LiveData
import app.topics3.PushTopic

/**
 * Data access for the `topics` table; TopicDaoImpl runs the SQL.
 */
abstract class TopicDao {
    abstract suspend fun getAllTopics(): List<PushTopic>?

    abstract fun observeAllTopics(): LiveData<List<PushTopic>>

    abstract suspend fun getSubscribedTopics(): List<PushTopic>?

    abstract suspend fun getTopicById(id: String): PushTopic?

    abstract suspend fun getUnsubscribedTopicById(id: String): PushTopic?

    abstract suspend fun topicExists(name: String): Int

    abstract suspend fun insertAll(vararg topics: PushTopic): Array<out Number>

    abstract suspend fun updateIsSubscribed(id: String, isSubscribed: Boolean): Int

    abstract suspend fun updateIsSilent(id: String, isSilent: Boolean): Int

    /**
     * Saves topics in one transaction; topics already stored are kept.
     */
    open suspend fun saveTopics(vararg topics: PushTopic) {
        saveTopics(this, topics)
    }

    companion object {
        /**
         * JvmStatic also lets Java call this as a static method.
         */
        @JvmStatic
        suspend fun saveTopics(dao: TopicDao, topics: Array<out PushTopic>) {
            dao.insertAll(*topics)
        }
    }
}
