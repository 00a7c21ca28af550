/*
 * Wires the app's object graph by hand. The constructor creates every provider in dependency
 * order, wraps most of them in DoubleCheck so each yields one shared instance per component, and
 * throws if no application is given. inject then takes the AmediaApplication and gives it a
 * DispatchingAndroidInjector built from seven class-keyed injector providers. It also forces the
 * config and notification singletons into being and hands the application the topics sync manager.
 * The injector providers hold the component and read its self field when their get runs, and
 * shared factory classes serve many bindings, told apart by a trailing integer.
 */
package app.navstate;

import app.article.FactoryProvider;
import app.article.NotificationHelper;
import app.article.PushSubscriptionManagerFactory;
import app.article.TopicsSyncManager;
import app.topics3.StaticFactory;
import app.config.ConfigRepository;
import app.deferred.DeferredInjectionTarget;
import app.di.ModuleFactory;
import app.simple.SimpleInjectionTarget;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import no.pririno.newsapp.android.AmediaApplication;
import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.fcm.AmediaFirebaseMessagingService;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;
import no.pririno.newsapp.webpage.WebPageFragment;

/**
 * Builds the application object graph once and injects AmediaApplication through inject.
 */
public final class AppComponent implements AndroidInjector {

    /**
     * Providers receive self rather than this, so the InjectorFactoryProvider code reads the component
     * through this field.
     */
    public final AppComponent self = this;
    public final Application application;
    /**
     * Injector providers for the seven injectable classes; buildInjectorMap keys each one by its
     * target class, and each id decides what InjectorFactoryProvider.get returns.
     */
    public final InjectorFactoryProvider simpleTargetInjector;
    public final InjectorFactoryProvider mainActivityInjector;
    public final InjectorFactoryProvider firebaseServiceInjector;
    public final InjectorFactoryProvider webPageFragmentInjector;
    public final InjectorFactoryProvider myFeedFragmentInjector;
    public final InjectorFactoryProvider topicsSettingsFragmentInjector;
    public final InjectorFactoryProvider deferredTargetInjector;
    public final Provider applicationProvider;
    public final Provider authUrlProviderProvider;
    public final Provider flavorBuildConfigProvider;
    public final Provider appLauncherProvider;
    public final Provider configRepositoryProvider;
    public final Provider notificationHelperProvider;
    public final Provider topicSubscriptionUpdaterProvider;
    /**
     * Typed as ModuleFactory rather than Provider because it is left unwrapped;
     * localTopicsDataSourceProvider is the same.
     */
    public final ModuleFactory applicationHolderProvider;
    public final Provider apolloClientProvider;
    public final Provider siteUrisProvider;
    public final Provider graphQLTopicRepositoryProvider;
    public final Provider analyticsProvider;
    public final Provider appResourcesProvider;
    public final Provider apiConfigProvider;
    public final Provider userSettingsProvider;
    public final Provider topicRepositoryProvider;
    public final Provider mainScreenProvider;
    public final Provider deviceIdentifiersProvider;
    public final Provider databaseProvider;
    public final ModuleFactory localTopicsDataSourceProvider;
    public final Provider topicsApiClientProvider;
    public final Provider sessionStoreProvider;
    public final Provider topicsSyncManagerProvider;
    /** Sign-in repository, token check, football teams and the main view model. */
    public final Provider authRepositoryProvider;
    public final Provider tokenVerifierProvider;
    public final Provider teamFetcherProvider;
    public final app.navigation.ProviderFactory mainViewModelProvider;

    public AppComponent(Application application) {
        this.application = application;
        // Ids 0 to 6 are read only by InjectorFactoryProvider.get; the providers just store the
        // component here and do not read it until get is called.
        this.mainActivityInjector = new InjectorFactoryProvider(0, this);
        this.firebaseServiceInjector = new InjectorFactoryProvider(1, this);
        this.webPageFragmentInjector = new InjectorFactoryProvider(2, this);
        this.myFeedFragmentInjector = new InjectorFactoryProvider(3, this);
        this.topicsSettingsFragmentInjector = new InjectorFactoryProvider(4, this);
        this.deferredTargetInjector = new InjectorFactoryProvider(5, this);
        this.simpleTargetInjector = new InjectorFactoryProvider(6, this);
        // The KeyFactory in Keys is static, but the DoubleCheck wrapper holds the cached value, so
        // each AppComponent gets its own fetch interval instance; this local is used only by the
        // config repository.
        Provider fetchIntervalProvider = DoubleCheck.provider(Keys.fetchIntervalFactory);
        // ConfigRepository is built before the null check, so it does not depend on the application.
        Provider configRepositoryProvider = DoubleCheck.provider(new ModuleFactory(fetchIntervalProvider, 2));
        this.configRepositoryProvider = configRepositoryProvider;
        // A null application throws NullPointerException after the injector and ConfigRepository
        // providers have already been created.
        if (application != null) {
            // InstanceFactory returns this same application on every get; the application-based
            // bindings below read it through this field.
            Provider applicationProvider = InstanceFactory.create(application);
            this.applicationProvider = applicationProvider;
            Provider appResourcesProvider = DoubleCheck.provider(Keys.appResourcesFactory);
            this.appResourcesProvider = appResourcesProvider;
            Provider flavorBuildConfigProvider = DoubleCheck.provider(Keys.flavorBuildConfigFactory);
            this.flavorBuildConfigProvider = flavorBuildConfigProvider;
            // Each DoubleCheck.provider wrapper makes a provider return one shared instance; the bare
            // ModuleFactory providers on applicationHolderProvider and localTopicsDataSourceProvider are not wrapped
            // and are created again on each get.
            Provider appLauncherProvider = DoubleCheck.provider(new app.content.ProviderFactory(applicationProvider, flavorBuildConfigProvider, 3));
            this.appLauncherProvider = appLauncherProvider;
            Provider siteUrisProvider = DoubleCheck.provider(new ModuleFactory(flavorBuildConfigProvider, 13));
            this.siteUrisProvider = siteUrisProvider;
            // The trailing int picks which binding a shared factory class builds: ModuleFactory
            // over applicationProvider appears with 1 here, 0 for device identifiers, 9 for the
            // session store, 12 for user settings and 6 for the database, each giving a different
            // object.
            ModuleFactory applicationHolderProvider = new ModuleFactory(this.applicationProvider, 1);
            this.applicationHolderProvider = applicationHolderProvider;
            Provider deviceIdentifiersProvider = DoubleCheck.provider(new ModuleFactory(this.applicationProvider, 0));
            this.deviceIdentifiersProvider = deviceIdentifiersProvider;
            // Device info is kept in a local rather than a field, since only the analytics binding
            // below consumes it.
            Provider deviceInfoProvider = DoubleCheck.provider(new app.content.ProviderFactory(this.flavorBuildConfigProvider, deviceIdentifiersProvider, 4));
            // Dependencies must be assigned before use, so this order matters; analyticsProvider
            // needs the application holder, device info and device identifiers first.
            this.analyticsProvider = DoubleCheck.provider(new CompositeFactory(applicationHolderProvider, deviceInfoProvider, deviceIdentifiersProvider));
            // authUrlProviderProvider reads siteUrisProvider, so siteUrisProvider must be assigned earlier.
            Provider authUrlProviderProvider = DoubleCheck.provider(new app.content.ProviderFactory(this.siteUrisProvider, this.flavorBuildConfigProvider, 1));
            this.authUrlProviderProvider = authUrlProviderProvider;
            // The main screen binding takes seven providers, including configRepositoryProvider
            // from before the null check and authUrlProviderProvider from just above, so it can
            // only be built at this point.
            Provider mainScreenProvider = DoubleCheck.provider(new app.navigation.ProviderFactory(this.applicationProvider, this.appResourcesProvider, this.configRepositoryProvider, this.appLauncherProvider, this.siteUrisProvider, this.analyticsProvider, this.authUrlProviderProvider, 1));
            this.mainScreenProvider = mainScreenProvider;
            // The notification helper takes mainScreenProvider, so it must follow it.
            Provider notificationHelperProvider = DoubleCheck.provider(new FactoryProvider(this.applicationProvider, mainScreenProvider, this.analyticsProvider, this.appResourcesProvider, this.siteUrisProvider, 0));
            this.notificationHelperProvider = notificationHelperProvider;
            Provider apiConfigProvider = DoubleCheck.provider(new ModuleFactory(this.flavorBuildConfigProvider, 7));
            this.apiConfigProvider = apiConfigProvider;
            // The GraphQL topic repository gets the whole component through self instead of single
            // providers, so the bindings it uses come from the component rather than being fixed
            // on this line.
            this.graphQLTopicRepositoryProvider = DoubleCheck.provider(new CompositeFactory(this.self, 3));
            this.topicsApiClientProvider = DoubleCheck.provider(new ModuleFactory(this.apiConfigProvider, 8));
            this.sessionStoreProvider = DoubleCheck.provider(new ModuleFactory(this.applicationProvider, 9));
            // The topics sync manager needs analytics, the notification helper, the API config, the
            // GraphQL topic repository, the topics API client and the session store, all built above.
            this.topicsSyncManagerProvider = DoubleCheck.provider(new PushSubscriptionManagerFactory(this.analyticsProvider, notificationHelperProvider, apiConfigProvider, this.graphQLTopicRepositoryProvider, this.topicsApiClientProvider, this.sessionStoreProvider));
            this.userSettingsProvider = DoubleCheck.provider(new ModuleFactory(this.applicationProvider, 12));
            this.databaseProvider = DoubleCheck.provider(new ModuleFactory(this.applicationProvider, 6));
            // Unscoped, but built on the scoped databaseProvider, so every data source it yields
            // works over one shared database instance.
            this.localTopicsDataSourceProvider = new ModuleFactory(this.databaseProvider, 5);
            // topicSubscriptionUpdaterProvider depends on localTopicsDataSourceProvider, which wraps databaseProvider; both must
            // already exist.
            this.topicSubscriptionUpdaterProvider = DoubleCheck.provider(new app.content.ProviderFactory(this.localTopicsDataSourceProvider, this.analyticsProvider, this.topicsApiClientProvider, 0));
            ModuleFactory localArticlesDataSourceProvider = new ModuleFactory(this.databaseProvider, 4);
            // localArticlesDataSourceProvider uses variant 4 of the database factory, a different binding from
            // localTopicsDataSourceProvider's variant 5.
            this.topicRepositoryProvider = DoubleCheck.provider(new CompositeFactory(this.topicsApiClientProvider, this.localTopicsDataSourceProvider, localArticlesDataSourceProvider, this.analyticsProvider, 1));
            // Among the bindings built here, only teamFetcherProvider takes the Apollo client
            // directly.
            this.apolloClientProvider = DoubleCheck.provider(StaticFactory.apolloClient);
            // The nulls fill the remaining provider slots of CompositeFactory's four-provider
            // constructor; teamFetcherProvider below does the same with three nulls.
            this.authRepositoryProvider = DoubleCheck.provider(new CompositeFactory(this.sessionStoreProvider, this.analyticsProvider, null, null, 2));
            // The token verifier wraps authRepositoryProvider, so that line must stay above this
            // one.
            this.tokenVerifierProvider = DoubleCheck.provider(new ModuleFactory(this.authRepositoryProvider, 3));
            this.teamFetcherProvider = DoubleCheck.provider(new CompositeFactory(this.apolloClientProvider, null, null, null, 4));
            // A view model is made anew for each owner, so its provider is not scoped.
            this.mainViewModelProvider = new app.navigation.ProviderFactory(this.tokenVerifierProvider, this.userSettingsProvider, this.authUrlProviderProvider, this.siteUrisProvider, this.mainScreenProvider, this.topicsSyncManagerProvider, this.analyticsProvider, 0);
        } else {
            throw new NullPointerException("instance cannot be null");
        }
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. For example, MainActivity maps to
     * mainActivityInjector, id 0, whose get yields MembersInjectorFactory id 1, whose create
     * returns a ScreenMembersInjector with 8.
     */
    public final DispatchingAndroidInjector buildInjectorMap() {
        // Seven is the number of put calls below.
        int size = 7;
        MapBuilder.checkNonnegative("expectedSize", size);
        MapBuilder builder = new MapBuilder(size, 2);
        builder.put(MainActivity.class, this.mainActivityInjector);
        builder.put(AmediaFirebaseMessagingService.class, this.firebaseServiceInjector);
        builder.put(WebPageFragment.class, this.webPageFragmentInjector);
        builder.put(MyFeedFragment.class, this.myFeedFragmentInjector);
        builder.put(TopicsSettingsFragment.class, this.topicsSettingsFragmentInjector);
        builder.put(DeferredInjectionTarget.class, this.deferredTargetInjector);
        builder.put(SimpleInjectionTarget.class, this.simpleTargetInjector);
        Map map = builder.buildOrThrow();
        // The second, empty map gives the dispatcher no entries beyond the class-keyed ones.
        DispatchingAndroidInjector injectorMap = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
        return injectorMap;
    }

    @Override
    public final void inject(Object o) {
        // An argument other than an AmediaApplication fails here with ClassCastException; null
        // passes the cast and fails on the next line.
        AmediaApplication instance = (AmediaApplication) o;
        // The injector is assigned before the providers below are touched, so it is set even if
        // one of their get calls throws.
        instance.injector = this.buildInjectorMap();
        // Requesting the configuration and the notification helper forces creation of their singletons
        // at startup; their results are not stored.
        ConfigRepository configRepository = (ConfigRepository)this.configRepositoryProvider.get();
        NotificationHelper notificationHelper = (NotificationHelper)this.notificationHelperProvider.get();
        // Unlike the two calls above, this result is kept: the application receives the single
        // shared sync manager.
        TopicsSyncManager syncManager = (TopicsSyncManager)this.topicsSyncManagerProvider.get();
        instance.topicsSyncManager = syncManager;
    }

}
