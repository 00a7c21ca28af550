package app.screens;

import app.analytics.Analytics;
import app.article.NotificationHelper;
import app.config.ConfigRepository;
import app.content.TokenVerifier;
import app.core.SiteUris;
import app.navigation.MainScreen;
import app.navstate.AppComponent;
import app.navstate.ScopeHolder;
import app.viewmodel.ViewModelFactory;
import app.session.SessionStore;
import app.topics.TopicsViewModel2;
import app.topics.TopicsViewModelFactory;
import app.topics2.TimerViewModel;
import app.topics2.TopicViewModel;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.webpage.WebPageFragment;

/**
 * Members injector of a page, picked by kind: 13 My Feed, 14 the web page.
 */
public final class PageMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;
    public final int kind;

    public PageMembersInjector(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void inject(Object instance) {
        AppComponent c = this.component;
        Map<Class<?>, Provider<?>> viewModels = new HashMap<>();
        if (this.kind == 13) {
            MyFeedFragment fragment = (MyFeedFragment) instance;
            fragment.logger = (Analytics) c.repositoryProvider.get();
            fragment.appSharedPreferences = (SessionStore) c.pushContextProvider.get();
            viewModels.put(TopicsViewModel2.class, new TopicsViewModelFactory(c.sessionProvider, c.clockProvider, c.topicsProvider, c.analyticsProvider, c.loggerProvider, c.authRepositoryProvider, c.settingsProvider, c.serviceProvider, c.tokenVerifierProvider));
            fragment.viewModelFactory = new ViewModelFactory(viewModels);
            fragment.navigation = (MainScreen) c.serviceProvider.get();
            fragment.remoteConfig = (ConfigRepository) c.credentialsProvider.get();
            return;
        }
        WebPageFragment fragment = (WebPageFragment) instance;
        fragment.flavorBuildConfig = (ScopeHolder) c.scopeProvider.get();
        fragment.siteUris = (SiteUris) c.networkProvider.get();
        fragment.tokenVerifier = (TokenVerifier) c.tokenVerifierProvider.get();
        fragment.logger = (Analytics) c.repositoryProvider.get();
        fragment.mainScreen = (MainScreen) c.serviceProvider.get();
        fragment.webAnalytics = (app.reporting.AnalyticsReporter) new app.topics2.ProviderFactory(c.scopeProvider, c.applicationModule, c.repositoryProvider, 1).get();
        fragment.notificationHelper = (NotificationHelper) c.viewModelProvider.get();
        fragment.remoteConfig = (ConfigRepository) c.credentialsProvider.get();
        Map<Class<?>, Provider<?>> pageViewModels = new HashMap<>();
        pageViewModels.put(TopicViewModel.class, new app.topics2.ProviderFactory(c.sessionProvider, c.topicsProvider, c.repositoryProvider, 0));
        pageViewModels.put(TimerViewModel.class, TimerViewModel::new);
        fragment.viewModelFactory = new ViewModelFactory(pageViewModels);
    }
}
