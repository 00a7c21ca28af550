package app.article;

import app.topics3.ApiConfig;
import app.analytics.Analytics;
import app.session.SessionStore;
import app.topics3.TopicRepository;
import app.topics3.TopicsApiClient;
import javax.inject.Provider;

/**
 * Builds a new TopicsSyncManager on every get call, pulling each dependency from its provider at
 * that moment.
 */
public final class PushSubscriptionManagerFactory implements Provider
{
    public final Provider logger;
    public final Provider notifications;
    public final Provider preferences;
    public final Provider topics;
    public final Provider repository;
    public final Provider subscriptions;

    public PushSubscriptionManagerFactory(Provider logger, Provider notifications, Provider preferences, Provider topics, Provider repository, Provider subscriptions)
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
