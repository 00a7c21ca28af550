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

/**
 * Builds a new TopicsViewModel on every get(); each dependency is fetched lazily from its own
 * provider.
 */
public final class TopicsProvider implements r6.a_2 {
    public final r6.a_2 topicsSource;
    public final r6.a_2 teamsSource;
    public final r6.a_2 leaguesSource;
    public final r6.a_2 feedSource;
    public final r6.a_2 settingsSource;
    public final r6.a_2 loggerSource;
    public final r6.a_2 bookmarksSource;
    public final r6.a_2 articlesSource;

    public TopicsProvider(r6.a_2 provider1, r6.a_2 provider2, r6.a_2 provider3,
            r6.a_2 provider4, r6.a_2 provider5, r6.a_2 provider6,
            r6.a_2 provider7, r6.a_2 provider8) {
        this.topicsSource = provider1;
        this.teamsSource = provider2;
        this.leaguesSource = provider3;
        this.feedSource = provider4;
        this.settingsSource = provider5;
        this.loggerSource = provider6;
        this.bookmarksSource = provider7;
        this.articlesSource = provider8;
    }

    @Override // r6.a_2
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
