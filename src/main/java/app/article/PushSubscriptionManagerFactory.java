package app.article;

import app.topics3.ApiConfig;
import app.analytics.Analytics;
import app.session.SessionStore;
import app.topics3.TopicRepository;
import app.topics3.TopicsApiClient;

/**
 * Builds a new TopicsSyncManager on every get call, pulling each dependency from its provider at
 * that moment.
 */
public final class PushSubscriptionManagerFactory implements r6.a_2
{
    public final r6.a_2 logger;
    public final r6.a_2 notifications;
    public final r6.a_2 preferences;
    public final r6.a_2 topics;
    public final r6.a_2 repository;
    public final r6.a_2 subscriptions;

    public PushSubscriptionManagerFactory(r6.a_2 logger, r6.a_2 notifications, r6.a_2 preferences, r6.a_2 topics, r6.a_2 repository, r6.a_2 subscriptions)
    {
        this.logger = logger;
        this.notifications = notifications;
        this.preferences = preferences;
        this.topics = topics;
        this.repository = repository;
        this.subscriptions = subscriptions;
    }

    @Override
    public final Object get()
    {
        Analytics analytics = (Analytics) logger.get();
        NotificationHelper notificationHelper = (NotificationHelper) notifications.get();
        ApiConfig apiConfig = (ApiConfig) preferences.get();
        TopicRepository topicRepository = (TopicRepository) topics.get();
        TopicsApiClient topicsApiClient = (TopicsApiClient) repository.get();
        SessionStore subscriptionStore = (SessionStore) subscriptions.get();
        // Argument order must match the TopicsSyncManager constructor; the casts fail at runtime
        // if a provider yields another type.
        return new TopicsSyncManager(analytics, notificationHelper, apiConfig, topicRepository, topicsApiClient, subscriptionStore);
    }
}
