/*
 * Loads, fetches, converts, stores and publishes one of two kinds of content by overriding the
 * BaseDelegate steps. Kind 0 handles articles, with a TopicRepository as source; any other kind
 * handles push topics, with a TopicSubscriptionUpdater as source. Every override branches on kind
 * and casts source to the matching type, so a mismatched pair fails with ClassCastException at the
 * first step that runs. For articles, the stored topics supply the ids that pick which articles
 * are loaded and fetched. merge turns fetched API models into the rows saveState expects, and
 * publish reports a failure while keeping the data already shown.
 */
package app.content

import android.graphics.Color
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

import app.topics3.ArticleApiModel
import app.topics3.PushTopic
import app.topics3.TopicApiModel
import app.ui.DispatchLambda
import app.database.Article
import app.core.Resource
import app.core.ResourceStatus
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageLite
import app.databinding.ActivityMainBinding

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The generic component that fetches and handles topics and articles from the server
 */
class ContentFetcher(val kind: Int, val source: Any) : BaseDelegate(0) {
    init {
        // Runs after kind and source are set, because properties declared in the primary
        // constructor are initialized before init blocks.
        attachSource()
    }

    /**
     * Reads the local copy. For articles, the ids of the stored topics are spread into the varargs
     * of loadArticles, so an empty topic list passes no ids at all.
     */
    override suspend fun loadState(): Any? = when (kind) {
        0 -> (source as TopicRepository).run {
            articleDao.loadArticles(
                *topicIds(localTopicsDataSource.loadTopics()).toTypedArray(),
            );
        }
        
        else -> (source as TopicSubscriptionUpdater).localTopicsDataSource.fetchAllTopics();
    }
    
    /**
     * Fetches from the server and wraps the answer as a successful Resource. An exception from the
     * API client propagates to the caller and does not become an error Resource.
     */
    override suspend fun fetchResource(): Any? = when (kind) {
        0 -> (source as TopicRepository).run {
            Resource.success(
                topicsApiClient.fetchArticles(topicIds(localTopicsDataSource.loadTopics())),
            );
        }
        
        else -> Resource.success((source as TopicSubscriptionUpdater).topicsApiClient.fetchAllTopics());
    }
    
    /**
     * Expects data to be the converted collection produced by merge; null data throws
     * NullPointerException at the !! before anything is saved.
     */
    override suspend fun saveState(resource: Resource<*>) {
        when (kind) {
            0 -> (source as TopicRepository).articleDao.saveArticles(
                *(resource.data!! as Collection<Article>).toTypedArray(),
            );
            
            else -> (source as TopicSubscriptionUpdater).localTopicsDataSource.insertTopics(
                *(resource.data!! as Collection<PushTopic>).toTypedArray(),
            );
        }
    }
    
    /**
     * For articles, the mapper runs again each time the stored topic list changes, and the result
     * switches to the LiveData it returns. The topics branch suppresses consecutive equal values.
     */
    override fun createLiveData(): LiveData<*> = when (kind) {
        0 -> (source as TopicRepository).run {
            localTopicsDataSource.topics().switchMap(DispatchLambda(10, this));
        }
        
        else -> (source as TopicSubscriptionUpdater).localTopicsDataSource.topicsDao.observeAllTopics().distinctUntilChanged();
    };
    
    /**
     * Turns a failure into an ERROR Resource that keeps the data already shown (cast to a list,
     * null if none) with the new message. The message must be non-null, and LiveData.setValue must
     * be called on the main thread.
     */
    override fun publish(resource: Resource<*>) {
        when (kind) {
            0 -> {
                val result = this.result as MediatorLiveData<Any?>;
                val message = resource.message!!;
                val current = result.value as Resource<*>?;
                result.setValue(
                    Resource(
                        ResourceStatus.ERROR, current?.data as List<*>?, message,
                    ),
                );
                (source as TopicRepository).logger.report(
                    "ERROR_FETCH-ARTICLES-BY-TOPICS-FROM-WEB", Exception(message), null,
                );
            }
            
            else -> {
                val result = this.result as MediatorLiveData<Any?>;
                val message = resource.message!!;
                val current = result.value as Resource<*>?;
                result.setValue(
                    Resource(
                        ResourceStatus.ERROR, current?.data as List<*>?, message,
                    ),
                );
                (source as TopicSubscriptionUpdater).logger.report(
                    "ERROR_FETCH-TOPICS-FROM-WEB", Exception(message), null,
                );
            }
        }
    }
    
    override fun merge(resource: Resource<*>): Resource<*> = when (kind) {
        0 -> {
            // Models that fail to convert are skipped
            val articles = (resource.data as Collection<ArticleApiModel>?)?.flatMap { articleApiModel ->
                val article = try {
                    // Articles with an image URL get -1 as their colour value. Those without one
                    // get a random RGB colour with alpha 51 of 255, about 20% opaque. The count of
                    // subscription topics is stored, not the topics themselves.
                    Article(
                        articleApiModel.article_id,
                        articleApiModel.title,
                        articleApiModel.timestamp,
                        articleApiModel.selected_topic.source,
                        articleApiModel.image_url,
                        if (!articleApiModel.image_url.isNullOrEmpty())
                            -1
                        else
                            Color.argb(51, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)),
                        articleApiModel.article_url,
                        articleApiModel.premium,
                        articleApiModel.subscription_topics.size,
                        articleApiModel.selected_topic.id,
                    );
                } catch (e: Exception) {
                    // The failing model is logged with its exception and then dropped as null.
                    Log.e("Transform article", "There is an error in transforming article object", e);
                    null;
                };
                listOfNotNull(article);
            };
            // Status and message are carried over unchanged; articles is null when the fetched
            // data was null.
            Resource(resource.status, articles, resource.message);
        }
        
        else -> {
            // Models that fail to convert are skipped
            val topics = (resource.data as Collection<TopicApiModel>?)?.flatMap { topicApiModel ->
                val topic = try {
                    PushTopic(
                        topicApiModel.id,
                        topicApiModel.name,
                        topicApiModel.description,
                        topicApiModel.source,
                    );
                } catch (e: Exception) {
                    // Unlike articles, topics that fail to convert are dropped without being
                    // logged.
                    null;
                };
                listOfNotNull(topic);
            };
            Resource(resource.status, topics, resource.message);
        }
    };

    // BaseDelegate also declares a key factory, a notification style and an event handler; a
    // content fetcher is none of these.
    override fun handleEvent(binding: ActivityMainBinding) {
        // No events reach a content fetcher.
    }

    override fun createMessage(message: MessageLite): MessageLite = message

    override fun getTemplateName(): String? = null

    /**
     * No input is accepted, so parsing always throws InvalidProtocolBufferException.
     */
    override fun parseMessage(input: ByteString): MessageLite = throw InvalidProtocolBufferException("A content fetcher has no message type")

    override fun validate(message: MessageLite) {
        // Every message passes: a content fetcher holds no keys.
    }

    /** Loads the stored data again and refreshes it from the server, on the main thread. */
    suspend fun refresh() = withContext(Dispatchers.Main) { TopicsLoadAction(this@ContentFetcher).invoke() }
}

/** switchMap with a DispatchLambda mapper, which maps each value to a LiveData. */
@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.switchMap(mapper: DispatchLambda): LiveData<Any?> =
    switchMap(mapper as (X) -> LiveData<Any?>)
