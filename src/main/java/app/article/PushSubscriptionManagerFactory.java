/*
 * Provider that builds a new TopicsSyncManager on every get() call from six other providers. Each
 * provider is read once per call, in field order, and cast to the type at its constructor
 * position. If two providers are swapped at construction, the ClassCastException comes when get()
 * runs, not when the factory is built. Nothing is cached between calls.
 */
package app.article;

import app.topics3.ApiConfig;
import app.analytics.Analytics;
import app.session.SessionStore;
import app.topics3.TopicRepository;
import app.topics3.TopicsApiClient;
import javax.inject.Provider;

public final class PushSubscriptionManagerFactory implements Provider
{
    public final Provider analyticsProvider;
    public final Provider notificationHelperProvider;
    public final Provider apiConfigProvider;
    public final Provider topicsClientProvider;
    public final Provider topicsApiClientProvider;
    public final Provider sessionStoreProvider;

    public PushSubscriptionManagerFactory(Provider analyticsProvider, Provider notificationHelperProvider, Provider apiConfigProvider, Provider topicsClientProvider, Provider topicsApiClientProvider, Provider sessionStoreProvider)
    {
        this.analyticsProvider = analyticsProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.topicsClientProvider = topicsClientProvider;
        this.topicsApiClientProvider = topicsApiClientProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get()
    {
        Analytics analytics = (Analytics) analyticsProvider.get();
        NotificationHelper notificationHelper = (NotificationHelper) notificationHelperProvider.get();
        ApiConfig apiConfig = (ApiConfig) apiConfigProvider.get();
        // The value from topicsClientProvider must be a TopicRepository.
        TopicRepository topicsClient = (TopicRepository) topicsClientProvider.get();
        TopicsApiClient topicsApiClient = (TopicsApiClient) topicsApiClientProvider.get();
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        return new TopicsSyncManager(analytics, notificationHelper, apiConfig, topicsClient, topicsApiClient, sessionStore);
    }
}
