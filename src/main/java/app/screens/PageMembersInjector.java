/*
 * Injects either the My Feed fragment when kind is 13 or, for any other kind, the web page
 * fragment, filling each field from the app component's providers. Both paths end by giving the
 * fragment a ViewModelFactory built from a new map of view model class to provider. The web page
 * path builds two ProviderFactory objects: with last argument 1 it yields the analytics reporter
 * at once, and with 0 it serves as the TopicViewModel provider.
 */
package app.screens;

import app.analytics.Analytics;
import app.article.NotificationHelper;
import app.config.ConfigRepository;
import app.content.TokenVerifier;
import app.core.SiteUris;
import app.navigation.MainScreen;
import app.navstate.AppComponent;
import app.navstate.FlavorBuildConfig;
import app.viewmodel.ViewModelFactory;
import app.session.SessionStore;
import app.topics.MyFeedViewModel;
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
        // Only the kind 13 path fills this map; the web page path builds its own.
        Map<Class<?>, Provider<?>> viewModels = new HashMap<>();
        if (this.kind == 13) {
            MyFeedFragment fragment = (MyFeedFragment) instance;
            fragment.logger = (Analytics) c.analyticsProvider.get();
            fragment.sessionStore = (SessionStore) c.sessionStoreProvider.get();
            // TopicsViewModelFactory receives nine component providers themselves, not values
            // taken from them.
            viewModels.put(MyFeedViewModel.class, new TopicsViewModelFactory(c.topicSubscriptionUpdaterProvider, c.graphQLTopicRepositoryProvider, c.topicRepositoryProvider, c.userSettingsProvider, c.apiConfigProvider, c.authRepositoryProvider, c.topicsApiClientProvider, c.mainScreenProvider, c.tokenVerifierProvider));
            fragment.viewModelFactory = new ViewModelFactory(viewModels);
            fragment.mainScreen = (MainScreen) c.mainScreenProvider.get();
            fragment.remoteConfig = (ConfigRepository) c.configRepositoryProvider.get();
            return;
        }
        // Every kind except 13 reaches this cast, and an instance of another type throws
        // ClassCastException.
        WebPageFragment fragment = (WebPageFragment) instance;
        fragment.flavorBuildConfig = (FlavorBuildConfig) c.flavorBuildConfigProvider.get();
        fragment.siteUris = (SiteUris) c.siteUrisProvider.get();
        fragment.tokenVerifier = (TokenVerifier) c.tokenVerifierProvider.get();
        fragment.logger = (Analytics) c.analyticsProvider.get();
        fragment.mainScreen = (MainScreen) c.mainScreenProvider.get();
        // get is called right away and its result is cast to AnalyticsReporter. The three
        // providers follow that class's constructor order: build config, context, analytics.
        fragment.webAnalytics = (app.reporting.AnalyticsReporter) new app.topics2.ProviderFactory(c.flavorBuildConfigProvider, c.applicationProvider, c.analyticsProvider, 1).get();
        fragment.notificationHelper = (NotificationHelper) c.notificationHelperProvider.get();
        fragment.remoteConfig = (ConfigRepository) c.configRepositoryProvider.get();
        Map<Class<?>, Provider<?>> pageViewModels = new HashMap<>();
        pageViewModels.put(TopicViewModel.class, new app.topics2.ProviderFactory(c.topicSubscriptionUpdaterProvider, c.topicRepositoryProvider, c.analyticsProvider, 0));
        // The no-argument constructor reference serves as the Provider, creating a new
        // TimerViewModel on each get.
        pageViewModels.put(TimerViewModel.class, TimerViewModel::new);
        fragment.viewModelFactory = new ViewModelFactory(pageViewModels);
    }
}
