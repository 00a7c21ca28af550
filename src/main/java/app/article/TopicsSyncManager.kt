/*
 * Keeps the device's push topic subscriptions in step with a server list of subscriptions.
 * fetchSubscriptions reads the user's subscriptions from TopicRepository and every topic from
 * TopicsApiClient. On the first sync, tracked by the is_first_yggdrasil_sync preference in
 * SessionStore, it seeds an empty list with topic e1 marked silent. syncTopicsToFirebase uses that
 * result to unsubscribe unwanted notification channels and to subscribe every non-silent
 * subscription through setTopicSubscribed, which creates channels and calls FirebaseMessaging.
 * checkFcmToken only requests the FCM token, and FcmTokenListener logs how that request ended.
 */
package app.article

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.content.edit
import app.topics3.PushTopic
import app.topics3.TopicApiModel
import app.topics3.TopicRepository
import app.topics3.TopicsApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.topics3.ApiConfig
import app.analytics.Analytics
import no.pririno.newsapp.logger.events.LogExtrasFactory
import app.session.SessionStore

/**
 * The first-sync flag lives in sessionStore.preferences rather than in a field, so it persists
 * across instances and app restarts.
 */
class TopicsSyncManager(
    @JvmField val logger: Analytics,
    @JvmField val notificationHelper: NotificationHelper,
    val apiConfig: ApiConfig,
    val topicsClient: TopicRepository,
    val topicsApiClient: TopicsApiClient,
    val sessionStore: SessionStore,
) {

    /**
     * Starts the token request and returns at once; FcmTokenListener with kind 0 logs success or
     * failure later, so the catch below sees only exceptions thrown while starting the request.
     */
    fun checkFcmToken() {
        logger.logEvent("SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_STARTED", null)

        try {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener(FcmTokenListener(0, this))
        } catch (exception: Exception) {
            // The failure is logged twice: once as an event with the exception text in its extras,
            // and once as an error that carries the exception itself.
            logger.logEvent(
                "SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_THREW_EXCEPTION",
                LogExtrasFactory.create(extras = mapOf("error" to "Exception", "exception" to "$exception", "exceptionString" to "$exception"))
            )
            logger.logError("SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_THREW_EXCEPTION", exception, null)
        }
    }

    /**
     * Returns null only when the subscription fetch fails. Otherwise the triple holds the
     * subscriptions (possibly seeded), all topics from the API, and the flag value read before any
     * update, so a caller sees true on the call that clears it.
     */
    suspend fun fetchSubscriptions(
        userId: String,
        deviceToken: String?
    ): Triple<List<TopicApiModel>, List<TopicApiModel>, Boolean>? {
        var subscriptions: List<TopicApiModel> = fetchSubscriptionsSimple(userId, deviceToken) ?: return null

        val allTopics = topicsApiClient.fetchAllTopics()

        // The default of true treats a device that never stored the flag as being on its first
        // sync.
        val isFirstSync = sessionStore.preferences.getBoolean("is_first_yggdrasil_sync", true)

        if (isFirstSync) {
            if (subscriptions.isEmpty()) {
                // On a first sync without subscriptions, fall back to the "e1" topic as a silent one
                val systemDefinedTopic = allTopics.firstOrNull { it.id == "e1" }
                    ?.copy(subscribed = false, silent = true)
                // If e1 is absent from allTopics, only the error is logged; subscriptions stays
                // empty and the flag stays true, so the next call tries the seeding again.
                if (systemDefinedTopic == null) {
                    logger.logEvent("ERROR_FETCH-TOPICS-FROM-WEB", null)
                }

                if (systemDefinedTopic != null) {
                    subscriptions = listOf(systemDefinedTopic)
                    // Writes the seeded list back to the server; the flag is cleared only when
                    // this update reports success, so a failed update keeps the next call on the
                    // first-sync path.
                    val updated = topicsClient.updateSubscriptions(
                        userId,
                        "trakto",
                        subscriptions,
                        deviceToken
                    )
                    if (updated) {
                        sessionStore.preferences.edit {
                            putBoolean("is_first_yggdrasil_sync", false)
                        }
                    }
                }
            } else {
                // A first sync that already finds subscriptions needs no seeding, so the flag is
                // cleared straight away.
                sessionStore.preferences.edit {
                    putBoolean("is_first_yggdrasil_sync", false)
                }
            }

        }

        return Triple(subscriptions, allTopics, isFirstSync)
    }

    /**
     * The Yggdrasil (server) subscriptions after the first-sync step, as fetchSubscriptions gives
     * them; SyncYggdrasilTopicsContinuation is its resume state.
     */
    suspend fun syncYggdrasilTopics(userId: String, deviceToken: String?) = fetchSubscriptions(userId, deviceToken)

    /**
     * Turns a null from getSubscriptions into a logged error event and null, which
     * fetchSubscriptions passes on as its own null.
     */
    suspend fun fetchSubscriptionsSimple(userId: String, deviceToken: String?): List<TopicApiModel>? {
        return topicsClient.getSubscriptions("trakto", userId, deviceToken) ?: run {
            logger.logEvent("ERROR_FETCH-SUBSCRIPTIONS", null)
            null
        }
    }

    /**
     * Does nothing when userId is null or fetchSubscriptions returns null.
     */
    suspend fun syncTopicsToFirebase(locale: String?, userId: String?) {
        val userId1 = userId ?: return

        val result = fetchSubscriptions(userId1, locale) ?: return

        val subscriptions = result.first
        val allTopics = result.second
        val isFirstSync = result.third

        // Notification channels exist only from API 26, so the channel cleanup runs only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Example: channels a and b exist, a is subscribed and not silent, and b is subscribed
            // but silent; b passes the filter because no non-silent subscription matches it, and
            // if allTopics holds b it is unsubscribed silently. Channels whose id is not in
            // allTopics are dropped by mapNotNull and left alone.
            val firebaseTopicsToUnsubscribe = notificationHelper.notificationManager.notificationChannels
                .toList()
                .filter { channel ->
                    subscriptions.none { it.id == channel.id && !it.silent }
                }
                .mapNotNull { channel ->
                    allTopics.firstOrNull {
                        it.id == channel.id
                    }
                }

            firebaseTopicsToUnsubscribe.forEach { topic ->
                setTopicSubscribed(
                    PushTopic(
                        id = topic.id,
                        name = topic.name,
                        description = topic.description,
                        source = topic.source,
                        subscribed = topic.subscribed,
                        silent = topic.silent
                    ), silent = true)
            }
        }

        // Silent entries are filtered out first, so silent is always false inside this loop and
        // each topic takes the channel-creating branch of setTopicSubscribed.
        subscriptions
            .filter { topic -> !topic.silent }
            .forEach { topic ->
                val silent = topic.silent
                setTopicSubscribed(
                    PushTopic(
                        id = topic.id,
                        name = topic.name,
                        description = topic.description,
                        source = topic.source,
                        subscribed = topic.subscribed,
                        silent = silent
                    ), silent = silent)
            }

        // number_of_subscribed_topics counts the whole list, silent entries included.
        logger.logEvent(
            eventName = "SYSTEM_SYNC_YGGDRASIL_TO_FIREBASE",
            logExtras = LogExtrasFactory.create(
                extras = mapOf("is_first_yggdrasil_sync" to "$isFirstSync",
                    "number_of_silenced_topics" to "${subscriptions.filter { it.silent }.size}",
                    "number_of_subscribed_topics" to "${subscriptions.size}"
                )
            )
        )
    }

    //FIREBASE TOPICS
    fun setTopicSubscribed(
        topic: PushTopic,
        silent: Boolean
    ) {
        val id = topic.id
        // Silent topics are only unsubscribed; their notification channel is not created here, and
        // TopicUpdateListener deletes it once the unsubscribe succeeds.
        if (silent) {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.unsubscribeFromTopic(id)
                .addOnCompleteListener(
                    TopicUpdateListener(topic, this, 1)
                )
        } else {

            // Channel creation needs API 26; on older versions only the topic subscription is
            // made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = topic.name
                val notificationImportance = NotificationManager.IMPORTANCE_DEFAULT
                // With a null description, the channel gets no description text.
                val description: String? = null

                notificationHelper.notificationManager.createNotificationChannel(
                    NotificationChannel(
                        id,
                        name,
                        notificationImportance
                    ).apply {
                        this.description = description
                    }
                )
            }

            // Completion is handled by TopicUpdateListener with kind 0 here, while the silent
            // branch above uses kind 1.
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.subscribeToTopic(id)
                .addOnCompleteListener(
                    TopicUpdateListener(topic, this, 0)
                )
        }
    }
}

/**
 * Logs how the FCM token check started by TopicsSyncManager.checkFcmToken ended (kind 0).
 */
class FcmTokenListener(val kind: Int, val owner: TopicsSyncManager) : OnCompleteListener<String> {
    /**
     * When the task failed without an exception, a generic one is built so that logError always
     * receives an exception.
     */
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            owner.logger.logEvent("SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_COMPLETED", null)
        } else {
            owner.logger.logError(
                "SYSTEM_CHECK_FOR_NEW_FCM_TOKEN_FAILED",
                task.exception ?: Exception("Fetching the FCM token failed"),
                null,
            )
        }
    }
}
