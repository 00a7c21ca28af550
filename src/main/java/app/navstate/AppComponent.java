package app.navstate;

import app.article.FactoryProvider;
import app.article.NotificationHelper;
import app.article.PushSubscriptionManagerFactory;
import app.article.TopicsSyncManager;
import app.clock.StaticFactory;
import app.composite.CompositeFactory;
import app.config.ConfigRepository;
import app.deferred.DeferredInjectionTarget;
import app.modules.ModuleFactory;
import app.simple.SimpleInjectionTarget;

import D.Q_2;

import android.app.Application;

import no.pririno.newsapp.android.AmediaApplication;
import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.fcm.AmediaFirebaseMessagingService;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;
import no.pririno.newsapp.webpage.WebPageFragment;

/**
 * Builds the application object graph once and injects AmediaApplication through i.
 */
public final class AppComponent implements o6.b_2 {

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
    public final q6.b_2 applicationModule;
    public final r6.a_2 httpProvider;
    public final r6.a_2 scopeProvider;
    public final r6.a_2 storageProvider;
    public final r6.a_2 credentialsProvider;
    public final r6.a_2 viewModelProvider;
    public final r6.a_2 sessionProvider;
    public final ModuleFactory preferencesProvider;
    public final r6.a_2 schedulerProvider;
    public final r6.a_2 networkProvider;
    public final r6.a_2 clockProvider;
    public final r6.a_2 repositoryProvider;
    public final r6.a_2 dispatcherProvider;
    public final r6.a_2 loggerProvider;
    public final r6.a_2 analyticsProvider;
    public final r6.a_2 topicsProvider;
    public final r6.a_2 serviceProvider;
    public final r6.a_2 databaseProvider;
    public final r6.a_2 cacheProvider;
    public final ModuleFactory cacheKeyProvider;
    public final r6.a_2 settingsProvider;
    public final r6.a_2 pushContextProvider;
    public final r6.a_2 pushSubscriptionProvider;
    /** Sign-in repository, token check, football teams and the main view model. */
    public final r6.a_2 authRepositoryProvider;
    public final r6.a_2 tokenVerifierProvider;
    public final r6.a_2 teamFetcherProvider;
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
        r6.a_2 base = q6.a_2.b(Keys.thirdKey);
        // Credentials are built before the null check, so they do not depend on the application.
        r6.a_2 scopedCreds = q6.a_2.b(new ModuleFactory(base, 2));
        this.credentialsProvider = scopedCreds;
        // A null application throws NullPointerException after the injector and credential
        // providers have already been created.
        if (application != null) {
            q6.b_2 appModule = new q6.b_2(application);
            this.applicationModule = appModule;
            r6.a_2 firstKeyProvider = q6.a_2.b(Keys.secondKey);
            this.dispatcherProvider = firstKeyProvider;
            r6.a_2 secondKeyProvider = q6.a_2.b(Keys.firstKey);
            this.scopeProvider = secondKeyProvider;
            // Each q6.a_2.b wrapper makes a provider return one shared instance; the bare
            // ModuleFactory providers on preferencesProvider and cacheKeyProvider are not wrapped
            // and are created again on each get.
            r6.a_2 storageScoped = q6.a_2.b(new app.content.ProviderFactory(appModule, secondKeyProvider, 3));
            this.storageProvider = storageScoped;
            r6.a_2 vendorProvider = q6.a_2.b(new ModuleFactory(secondKeyProvider, 13));
            this.networkProvider = vendorProvider;
            ModuleFactory thirdKeyProvider = new ModuleFactory(this.applicationModule, 1);
            this.preferencesProvider = thirdKeyProvider;
            r6.a_2 fourthProvider = q6.a_2.b(new ModuleFactory(this.applicationModule, 0));
            this.databaseProvider = fourthProvider;
            r6.a_2 fifthKeyProvider = q6.a_2.b(new app.content.ProviderFactory(this.scopeProvider, fourthProvider, 4));
            // Dependencies must be assigned before use, so this order matters; repositoryProvider
            // needs preferences, database and the scope-based store first.
            this.repositoryProvider = q6.a_2.b(new CompositeFactory(thirdKeyProvider, fifthKeyProvider, fourthProvider));
            r6.a_2 credKeyProvider = this.networkProvider;
            // httpProvider reads networkProvider, so networkProvider must be assigned earlier.
            r6.a_2 httpScoped = q6.a_2.b(new app.content.ProviderFactory(credKeyProvider, this.scopeProvider, 1));
            this.httpProvider = httpScoped;
            r6.a_2 modProvider = q6.a_2.b(new app.navigation.ProviderFactory(this.applicationModule, this.dispatcherProvider, this.credentialsProvider, this.storageProvider, this.networkProvider, this.repositoryProvider, this.httpProvider, 1));
            this.serviceProvider = modProvider;
            r6.a_2 viewProvider = q6.a_2.b(new FactoryProvider(this.applicationModule, modProvider, this.repositoryProvider, this.dispatcherProvider, this.networkProvider, 0));
            this.viewModelProvider = viewProvider;
            r6.a_2 scopeTempProvider = q6.a_2.b(new ModuleFactory(this.scopeProvider, 7));
            this.loggerProvider = scopeTempProvider;
            this.clockProvider = q6.a_2.b(new CompositeFactory(this.self, 3));
            this.settingsProvider = q6.a_2.b(new ModuleFactory(this.loggerProvider, 8));
            this.pushContextProvider = q6.a_2.b(new ModuleFactory(this.applicationModule, 9));
            // The push subscription manager needs repository, view model, logger, clock, settings
            // and push context, all of which are built above.
            this.pushSubscriptionProvider = q6.a_2.b(new PushSubscriptionManagerFactory(this.repositoryProvider, viewProvider, scopeTempProvider, this.clockProvider, this.settingsProvider, this.pushContextProvider));
            this.analyticsProvider = q6.a_2.b(new ModuleFactory(this.applicationModule, 12));
            this.cacheProvider = q6.a_2.b(new ModuleFactory(this.applicationModule, 6));
            this.cacheKeyProvider = new ModuleFactory(this.cacheProvider, 5);
            // sessionProvider depends on cacheKeyProvider, which wraps cacheProvider; both must
            // already exist.
            this.sessionProvider = q6.a_2.b(new app.content.ProviderFactory(this.cacheKeyProvider, this.repositoryProvider, this.settingsProvider, 0));
            ModuleFactory cacheKeyTemp = new ModuleFactory(this.cacheProvider, 4);
            // cacheKeyTemp uses variant 4 of the cache factory, a different binding from
            // cacheKeyProvider's variant 5.
            this.topicsProvider = q6.a_2.b(new CompositeFactory(this.settingsProvider, this.cacheKeyProvider, cacheKeyTemp, this.repositoryProvider, 1));
            this.schedulerProvider = q6.a_2.b(StaticFactory.scheduler);
            this.authRepositoryProvider = q6.a_2.b(new CompositeFactory(this.pushContextProvider, this.repositoryProvider, null, null, 2));
            this.tokenVerifierProvider = q6.a_2.b(new ModuleFactory(this.authRepositoryProvider, 3));
            this.teamFetcherProvider = q6.a_2.b(new CompositeFactory(this.schedulerProvider, null, null, null, 4));
            // A view model is made anew for each owner, so its provider is not scoped.
            this.mainViewModelProvider = new app.navigation.ProviderFactory(this.tokenVerifierProvider, this.analyticsProvider, this.httpProvider, this.networkProvider, this.serviceProvider, this.pushSubscriptionProvider, this.repositoryProvider, 0);
        } else {
            throw new NullPointerException("instance cannot be null");
        }
    }

    public final com.bumptech.glide.h_2 buildInjectorMap() {
        // Seven entries, one for each injectable class registered below; keep this count in step
        // with the registrations.
        int size = 7;
        Q3.h_2.l("expectedSize", size);
        Q_2 builder = new Q_2(size, 2);
        builder.r(MainActivity.class, this.mainActivityInjector);
        builder.r(AmediaFirebaseMessagingService.class, this.firebaseServiceInjector);
        builder.r(WebPageFragment.class, this.webPageFragmentInjector);
        builder.r(MyFeedFragment.class, this.myFeedFragmentInjector);
        builder.r(TopicsSettingsFragment.class, this.topicsSettingsFragmentInjector);
        builder.r(DeferredInjectionTarget.class, this.deferredTargetInjector);
        builder.r(SimpleInjectionTarget.class, this.simpleTargetInjector);
        G4.m_2 map = builder.e();
        com.bumptech.glide.h_2 injectorMap = new com.bumptech.glide.h_2(map);
        return injectorMap;
    }

    @Override
    public final void i(Object o) {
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
