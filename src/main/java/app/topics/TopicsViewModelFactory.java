package app.topics;

import android.content.Context;

import app.topics3.ApiConfig;
import app.content.TokenVerifier;
import app.content.TopicRepository;
import app.content.TopicSubscriptionUpdater;
import app.core.UserSettings;
import javax.inject.Provider;
import app.navigation.MainScreen;
import app.topics3.TopicsApiClient;
import auth.AuthRepository;

import backends.BackendRegistry;
import clocks.Clock;
import clocks.ClockProviders;
import contexts.ContextProvider;
import eventstore.EventStore;
import eventstore.HealthMetricsStore;
import sync.SynchronizationGuard;
import uploads.Uploader;
import uploads.WorkScheduler;
import workers.SchedulerProvider;

import java.util.concurrent.Executor;

/**
 * One provider class serving two graphs: variant 0 builds TopicsViewModel2 and variant 1 builds
 * Uploader, reusing the same nine slots.
 */
public final class TopicsViewModelFactory implements Provider {
    // Selects which object get() builds.
    public final int variant;
    public final Provider appLinkDataFetcher;
    public final Provider coreLibraryDatabase;
    public final Provider cronetEngine;
    public final Provider executorService;
    public final Provider featureActivationLock;
    public final Provider platformStorage;
    public final Provider scheduledExecutorService;
    public final Provider teamRepository;
    public final Provider timeManager;

    /**
     * The Uploader form; its two clock slots are fixed to the shared primary and secondary clock
     * providers.
     */
    public TopicsViewModelFactory(ContextProvider coreLibraryDatabase, Provider cronetEngine, Provider timeManager, SchedulerProvider platformStorage, Provider executorService, Provider appLinkDataFetcher, Provider teamRepository) {
        this.variant = 1;
        this.coreLibraryDatabase = coreLibraryDatabase;
        this.cronetEngine = cronetEngine;
        this.timeManager = timeManager;
        this.platformStorage = platformStorage;
        this.executorService = executorService;
        this.appLinkDataFetcher = appLinkDataFetcher;
        // Field names do not describe their content in this variant; the slot position is what
        // matters.
        this.featureActivationLock = ClockProviders.PRIMARY;
        this.scheduledExecutorService = ClockProviders.SECONDARY;
        this.teamRepository = teamRepository;
    }

    /**
     * Slot order must match the TopicsViewModel2 constructor order used in get(); reordering here
     * silently passes the wrong dependency and fails with a ClassCastException.
     */
    public TopicsViewModelFactory(Provider topicRepository, Provider topicsClient, Provider articleRepository, Provider storageUtils, Provider apiConfig, Provider authenticatorService, Provider topicsService, Provider navigation, Provider loginRepository) {
        this.variant = 0;
        this.coreLibraryDatabase = topicRepository;
        this.cronetEngine = topicsClient;
        this.timeManager = articleRepository;
        this.platformStorage = storageUtils;
        this.executorService = apiConfig;
        this.appLinkDataFetcher = authenticatorService;
        this.featureActivationLock = topicsService;
        this.scheduledExecutorService = navigation;
        this.teamRepository = loginRepository;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Each get() builds a new view model from fresh provider values; nothing is
                // cached.
                return new TopicsViewModel2((TopicSubscriptionUpdater) this.coreLibraryDatabase.get(), (app.topics3.TopicRepository) this.cronetEngine.get(), (TopicRepository) this.timeManager.get(), (UserSettings) this.platformStorage.get(), (ApiConfig) this.executorService.get(), (AuthRepository) this.appLinkDataFetcher.get(), (TopicsApiClient) this.featureActivationLock.get(), (MainScreen) this.scheduledExecutorService.get(), (TokenVerifier) this.teamRepository.get());
            default:
                return new Uploader((Context) this.coreLibraryDatabase.get(), (BackendRegistry) this.cronetEngine.get(), (EventStore) this.timeManager.get(), (WorkScheduler) this.platformStorage.get(), (Executor) this.executorService.get(), (SynchronizationGuard) this.appLinkDataFetcher.get(), (Clock) this.featureActivationLock.get(), (Clock) this.scheduledExecutorService.get(), (HealthMetricsStore) this.teamRepository.get());
        }
    }
}
