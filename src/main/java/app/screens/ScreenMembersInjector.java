/*
 * Injects the main activity when kind is 8 and the topics settings fragment for any other kind,
 * calling each component provider's get once for each field it sets. Each path gives its target a
 * ViewModelFactory whose single entry maps the screen's view model class to a provider.
 */
package app.screens;

import app.analytics.Analytics;
import app.article.NotificationHelper;
import app.article.TopicsSyncManager;
import app.navigation.MainScreen;
import app.navigation.MainViewModel;
import app.navstate.AppComponent;
import app.viewmodel.ViewModelFactory;
import app.topics.TopicsProvider;
import app.topics.TopicsViewModel;

import dagger.android.AndroidInjector;

import java.util.Collections;

import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;

/**
 * Members injector of a screen, picked by kind: 8 the main activity, 9 the topics settings page.
 */
public final class ScreenMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;
    public final int kind;

    public ScreenMembersInjector(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void inject(Object instance) {
        AppComponent c = this.component;
        if (this.kind == 8) {
            MainActivity activity = (MainActivity) instance;
            activity.mainScreen = (MainScreen) c.mainScreenProvider.get();
            // The activity's view model provider is taken as it stands from the component rather
            // than built here.
            activity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(MainViewModel.class, c.mainViewModelProvider));
            return;
        }
        // Every kind other than 8 reaches this cast, and an instance of another type throws
        // ClassCastException.
        TopicsSettingsFragment fragment = (TopicsSettingsFragment) instance;
        fragment.topicsSyncManager = (TopicsSyncManager) c.topicsSyncManagerProvider.get();
        fragment.notificationHelper = (NotificationHelper) c.notificationHelperProvider.get();
        fragment.logger = (Analytics) c.analyticsProvider.get();
        // A new TopicsProvider is built on each inject, from eight component providers passed as
        // providers, not as values.
        fragment.viewModelFactory = new ViewModelFactory(Collections.singletonMap(TopicsViewModel.class,
                new TopicsProvider(c.topicsApiClientProvider, c.apiConfigProvider, c.teamFetcherProvider, c.userSettingsProvider, c.graphQLTopicRepositoryProvider, c.authRepositoryProvider, c.topicsSyncManagerProvider, c.analyticsProvider)));
        fragment.mainScreen = (MainScreen) c.mainScreenProvider.get();
    }
}
