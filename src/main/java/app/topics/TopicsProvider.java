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

/**
 * Builds a new TopicsViewModel on every get(); each dependency is fetched lazily from its own
 * provider.
 */
public final class TopicsProvider implements Provider {
    public final Provider topicsSource;
    public final Provider teamsSource;
    public final Provider leaguesSource;
    public final Provider feedSource;
    public final Provider settingsSource;
    public final Provider loggerSource;
    public final Provider bookmarksSource;
    public final Provider articlesSource;

    public TopicsProvider(Provider provider1, Provider provider2, Provider provider3,
            Provider provider4, Provider provider5, Provider provider6,
            Provider provider7, Provider provider8) {
        this.topicsSource = provider1;
        this.teamsSource = provider2;
        this.leaguesSource = provider3;
        this.feedSource = provider4;
        this.settingsSource = provider5;
        this.loggerSource = provider6;
        this.bookmarksSource = provider7;
        this.articlesSource = provider8;
    }

    @Override // Provider
    public final Object get() {
        // Field names do not match the types they yield; the casts here set the real mapping, and
        // the constructor order below must follow it.
        TopicsApiClient topicsService = (TopicsApiClient) topicsSource.get();
        ApiConfig apiService = (ApiConfig) teamsSource.get();
        TeamFetcher teamsClient = (TeamFetcher) leaguesSource.get();
        UserSettings storageUtils = (UserSettings) feedSource.get();
        TopicRepository topicsClient = (TopicRepository) settingsSource.get();
        AuthRepository auth = (AuthRepository) loggerSource.get();
        TopicsSyncManager fireBasePushUtil = (TopicsSyncManager) bookmarksSource.get();
        Analytics logger = (Analytics) articlesSource.get();
        return new TopicsViewModel(topicsService, apiService, teamsClient, storageUtils,
                topicsClient, auth, fireBasePushUtil, logger);
    }
}
