package app.topics.query

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.core.Resource
import app.database.TopicDao
import app.database.TopicSubscriptionIncentiveImpressionDao
import app.topics3.PushTopic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import no.pririno.newsapp.repository.database.AmediaDatabase

/**
 * The stored topics and their subscription-incentive impressions.
 */
class LocalTopicsDataSource(private val database: AmediaDatabase) {
    /**
     * Built on first use, so the database is not touched until then.
     */
    val topicsDao: TopicDao by lazy { database.topicDao() }
    val impressionsDao: TopicSubscriptionIncentiveImpressionDao by lazy { database.topicSubscriptionIncentiveImpressionDao() }
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Builds both DAOs up front.
     */
    fun prepare() {
        // Reading each lazy property forces its DAO to be built now.
        topicsDao
        impressionsDao
    }

    /**
     * The subscribed topics, re-emitted whenever the topics table changes; one live data, so its
     * value is the topics the feed's articles were last read for.
     */
    fun topics(): LiveData<Resource<List<PushTopic>>> = subscribedTopics

    /**
     * Lazy, so topics() returns the same LiveData on every call; unsubscribed topics are filtered
     * out on each table change.
     */
    private val subscribedTopics: LiveData<Resource<List<PushTopic>>> by lazy {
        topicsDao.observeAllTopics().map { topics -> Resource.success(topics.filter { it.subscribed }) }
    }

    suspend fun loadTopics(): Resource<List<PushTopic>> = getSubscribedTopics(this)

    suspend fun fetchAllTopics(): Resource<List<PushTopic>> = getAllTopics(this)

    suspend fun shouldShowIncentive(topicId: String): Boolean = app.topics.query.shouldShowIncentive(this, topicId)

    suspend fun updateImpressionFibonacci(topicId: String): Boolean = app.topics.query.updateImpressionFibonacci(this, topicId)

    suspend fun topicExists(topicName: String): Boolean = app.topics.query.topicExists(this, topicName)

    suspend fun updateIsSubscribedAction(topicId: String, isSubscribed: Boolean): Boolean =
        app.topics.query.updateIsSubscribedAction(this, topicId, isSubscribed)

    suspend fun updateIsSilentAction(topicId: String, isSilent: Boolean): Boolean =
        topicsDao.updateIsSilent(topicId, isSilent) > 0

    suspend fun getOrCreateImpression(topicId: String) = app.topics.query.getOrCreateImpression(this, topicId)

    suspend fun getTopicById(topicId: String): Resource<PushTopic?> = app.topics.query.getTopicById(this, topicId)

    suspend fun findUnsubscribedTopic(topicName: String): Resource<PushTopic?> = app.topics.query.findUnsubscribedTopic(this, topicName)

    suspend fun insertTopics(vararg topics: PushTopic) {
        // Called with no topics, this passes an empty array to the DAO.
        topicsDao.saveTopics(*topics)
    }
}
