/*
 * Dependency-injection provider that builds a new TopicsViewModel on each get call by pulling one
 * object from each of its eight inner providers. The inner providers are read in constructor order
 * and each result is cast to the type the view model's constructor expects, so a provider wired
 * into the wrong slot fails with ClassCastException only when get runs. Nothing is cached here;
 * whether the inner providers hand back shared objects depends on how they are bound.
 */
package app.topics;

import app.article.TopicsSyncManager;
import app.topics3.ApiConfig;
import app.core.UserSettings;
import app.analytics.Analytics;
import app.teams.TeamFetcher;
import app.topics2.ProviderFactory;
import app.topics3.TopicRepository;
import app.topics3.TopicsApiClient;

import auth.AuthRepository;
import javax.inject.Provider;

public final class TopicsProvider implements Provider {
    public final Provider topicsApiClientProvider;
    public final Provider apiConfigProvider;
    public final Provider teamFetcherProvider;
    public final Provider userSettingsProvider;
    public final Provider topicsClientProvider;
    public final Provider authRepositoryProvider;
    public final Provider topicsSyncManagerProvider;
    public final Provider analyticsProvider;

    public TopicsProvider(Provider topicsApiClientProvider, Provider apiConfigProvider, Provider teamFetcherProvider,
            Provider userSettingsProvider, Provider topicsClientProvider, Provider authRepositoryProvider,
            Provider topicsSyncManagerProvider, Provider analyticsProvider) {
        // Providers are stored unresolved, so none of the dependencies is created until get is
        // called.
        this.topicsApiClientProvider = topicsApiClientProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.teamFetcherProvider = teamFetcherProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.topicsClientProvider = topicsClientProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.topicsSyncManagerProvider = topicsSyncManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // Provider
    public final Object get() {
        // Each provider yields the type cast here; the constructor order below must follow it.
        TopicsApiClient topicsApiClient = (TopicsApiClient) topicsApiClientProvider.get();
        ApiConfig apiConfig = (ApiConfig) apiConfigProvider.get();
        TeamFetcher teamsClient = (TeamFetcher) teamFetcherProvider.get();
        UserSettings userSettings = (UserSettings) userSettingsProvider.get();
        TopicRepository topicsClient = (TopicRepository) topicsClientProvider.get();
        AuthRepository authRepository = (AuthRepository) authRepositoryProvider.get();
        TopicsSyncManager topicsSyncManager = (TopicsSyncManager) topicsSyncManagerProvider.get();
        Analytics logger = (Analytics) analyticsProvider.get();
        // Each call returns a fresh view model, so a caller that needs one shared instance has to
        // keep it itself.
        return new TopicsViewModel(topicsApiClient, apiConfig, teamsClient, userSettings,
                topicsClient, authRepository, topicsSyncManager, logger);
    }
}
