package app.navstate;

import app.article.FactoryProvider;
import app.article.NotificationHelper;
import app.article.PushSubscriptionManagerFactory;
import app.article.TopicsSyncManager;
import app.clock.StaticFactory;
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
     * Providers receive self rather than this, so the ProviderFactory code reads the component
     * through this field.
     */
    public final AppComponent self = this;
    public final Application application;
    public final ProviderFactory simpleTargetInjector;
    public final ProviderFactory mainActivityInjector;
    public final ProviderFactory firebaseServiceInjector;
    public final ProviderFactory webPageFragmentInjector;
    public final ProviderFactory myFeedFragmentInjector;
    public final ProviderFactory topicsSettingsFragmentInjector;
    public final ProviderFactory deferredTargetInjector;
    public final Provider applicationModule;
    public final Provider httpProvider;
    public final Provider scopeProvider;
    public final Provider storageProvider;
    public final Provider credentialsProvider;
    public final Provider viewModelProvider;
    public final Provider sessionProvider;
    public final ModuleFactory preferencesProvider;
    public final Provider schedulerProvider;
    public final Provider networkProvider;
    public final Provider clockProvider;
    public final Provider repositoryProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerProvider;
    public final Provider analyticsProvider;
    public final Provider topicsProvider;
    public final Provider serviceProvider;
    public final Provider databaseProvider;
    public final Provider cacheProvider;
    public final ModuleFactory cacheKeyProvider;
    public final Provider settingsProvider;
    public final Provider pushContextProvider;
    public final Provider pushSubscriptionProvider;
    /** Sign-in repository, token check, football teams and the main view model. */
    public final Provider authRepositoryProvider;
    public final Provider tokenVerifierProvider;
    public final Provider teamFetcherProvider;
    public final app.navigation.ProviderFactory mainViewModelProvider;

    public AppComponent(Application application) {
        this.application = application;
        // Injector providers capture this before the remaining fields are set, which is fine only
        // because they read the component lazily in get.
        this.mainActivityInjector = new ProviderFactory(0, this);
        this.firebaseServiceInjector = new ProviderFactory(1, this);
        this.webPageFragmentInjector = new ProviderFactory(2, this);
        this.myFeedFragmentInjector = new ProviderFactory(3, this);
        this.topicsSettingsFragmentInjector = new ProviderFactory(4, this);
        this.deferredTargetInjector = new ProviderFactory(5, this);
        this.simpleTargetInjector = new ProviderFactory(6, this);
        Provider base = DoubleCheck.provider(Keys.thirdKey);
        // Credentials are built before the null check, so they do not depend on the application.
        Provider scopedCreds = DoubleCheck.provider(new ModuleFactory(base, 2));
        this.credentialsProvider = scopedCreds;
        // A null application throws NullPointerException after the injector and credential
        // providers have already been created.
        if (application != null) {
            Provider appModule = InstanceFactory.create(application);
            this.applicationModule = appModule;
            Provider firstKeyProvider = DoubleCheck.provider(Keys.secondKey);
            this.dispatcherProvider = firstKeyProvider;
            Provider secondKeyProvider = DoubleCheck.provider(Keys.firstKey);
            this.scopeProvider = secondKeyProvider;
            // Each DoubleCheck.provider wrapper makes a provider return one shared instance; the bare
            // ModuleFactory providers on preferencesProvider and cacheKeyProvider are not wrapped
            // and are created again on each get.
            Provider storageScoped = DoubleCheck.provider(new app.content.ProviderFactory(appModule, secondKeyProvider, 3));
            this.storageProvider = storageScoped;
            Provider vendorProvider = DoubleCheck.provider(new ModuleFactory(secondKeyProvider, 13));
            this.networkProvider = vendorProvider;
            ModuleFactory thirdKeyProvider = new ModuleFactory(this.applicationModule, 1);
            this.preferencesProvider = thirdKeyProvider;
            Provider fourthProvider = DoubleCheck.provider(new ModuleFactory(this.applicationModule, 0));
            this.databaseProvider = fourthProvider;
            Provider fifthKeyProvider = DoubleCheck.provider(new app.content.ProviderFactory(this.scopeProvider, fourthProvider, 4));
            // Dependencies must be assigned before use, so this order matters; repositoryProvider
            // needs preferences, database and the scope-based store first.
            this.repositoryProvider = DoubleCheck.provider(new CompositeFactory(thirdKeyProvider, fifthKeyProvider, fourthProvider));
            Provider credKeyProvider = this.networkProvider;
            // httpProvider reads networkProvider, so networkProvider must be assigned earlier.
            Provider httpScoped = DoubleCheck.provider(new app.content.ProviderFactory(credKeyProvider, this.scopeProvider, 1));
            this.httpProvider = httpScoped;
            Provider modProvider = DoubleCheck.provider(new app.navigation.ProviderFactory(this.applicationModule, this.dispatcherProvider, this.credentialsProvider, this.storageProvider, this.networkProvider, this.repositoryProvider, this.httpProvider, 1));
            this.serviceProvider = modProvider;
            Provider viewProvider = DoubleCheck.provider(new FactoryProvider(this.applicationModule, modProvider, this.repositoryProvider, this.dispatcherProvider, this.networkProvider, 0));
            this.viewModelProvider = viewProvider;
            Provider scopeTempProvider = DoubleCheck.provider(new ModuleFactory(this.scopeProvider, 7));
            this.loggerProvider = scopeTempProvider;
            this.clockProvider = DoubleCheck.provider(new CompositeFactory(this.self, 3));
            this.settingsProvider = DoubleCheck.provider(new ModuleFactory(this.loggerProvider, 8));
            this.pushContextProvider = DoubleCheck.provider(new ModuleFactory(this.applicationModule, 9));
            // The push subscription manager needs repository, view model, logger, clock, settings
            // and push context, all of which are built above.
            this.pushSubscriptionProvider = DoubleCheck.provider(new PushSubscriptionManagerFactory(this.repositoryProvider, viewProvider, scopeTempProvider, this.clockProvider, this.settingsProvider, this.pushContextProvider));
            this.analyticsProvider = DoubleCheck.provider(new ModuleFactory(this.applicationModule, 12));
            this.cacheProvider = DoubleCheck.provider(new ModuleFactory(this.applicationModule, 6));
            this.cacheKeyProvider = new ModuleFactory(this.cacheProvider, 5);
            // sessionProvider depends on cacheKeyProvider, which wraps cacheProvider; both must
            // already exist.
            this.sessionProvider = DoubleCheck.provider(new app.content.ProviderFactory(this.cacheKeyProvider, this.repositoryProvider, this.settingsProvider, 0));
            ModuleFactory cacheKeyTemp = new ModuleFactory(this.cacheProvider, 4);
            // cacheKeyTemp uses variant 4 of the cache factory, a different binding from
            // cacheKeyProvider's variant 5.
            this.topicsProvider = DoubleCheck.provider(new CompositeFactory(this.settingsProvider, this.cacheKeyProvider, cacheKeyTemp, this.repositoryProvider, 1));
            this.schedulerProvider = DoubleCheck.provider(StaticFactory.scheduler);
            this.authRepositoryProvider = DoubleCheck.provider(new CompositeFactory(this.pushContextProvider, this.repositoryProvider, null, null, 2));
            this.tokenVerifierProvider = DoubleCheck.provider(new ModuleFactory(this.authRepositoryProvider, 3));
            this.teamFetcherProvider = DoubleCheck.provider(new CompositeFactory(this.schedulerProvider, null, null, null, 4));
            // A view model is made anew for each owner, so its provider is not scoped.
            this.mainViewModelProvider = new app.navigation.ProviderFactory(this.tokenVerifierProvider, this.analyticsProvider, this.httpProvider, this.networkProvider, this.serviceProvider, this.pushSubscriptionProvider, this.repositoryProvider, 0);
        } else {
            throw new NullPointerException("instance cannot be null");
        }
    }

    public final DispatchingAndroidInjector buildInjectorMap() {
        // Seven entries, one for each injectable class registered below; keep this count in step
        // with the registrations.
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
        DispatchingAndroidInjector injectorMap = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
        return injectorMap;
    }

    @Override
    public final void inject(Object o) {
        AmediaApplication instance = (AmediaApplication) o;
        // Sets the injector map before resolving the other providers, so the map exists even if a
        // later get fails.
        instance.injector = this.buildInjectorMap();
        // Requesting the configuration and view-model holder forces creation of their singletons
        // at startup; their results are not stored.
        ConfigRepository configRepository = (ConfigRepository)this.credentialsProvider.get();
        NotificationHelper queryKeyHolder = (NotificationHelper)this.viewModelProvider.get();
        TopicsSyncManager syncManager = (TopicsSyncManager)this.pushSubscriptionProvider.get();
        instance.firebasePushRegistrationService = syncManager;
    }

}
