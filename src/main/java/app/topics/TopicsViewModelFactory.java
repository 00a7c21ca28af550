/*
 * Builds a new object from nine providers on every get, calling each provider again each time. The
 * nine-argument constructor sets variant 0, which yields a MyFeedViewModel. The seven-argument
 * constructor sets variant 1, which yields an Uploader and fills two slots itself with fixed clock
 * providers.
 */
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
import eventstore.HealthMetricsStore;
import persistence.EventStore;
import sync.SynchronizationGuard;
import uploads.Uploader;
import work.WorkScheduler;
import workers.SchedulerProvider;

import java.util.concurrent.Executor;

/**
 * One provider class serving two graphs: variant 0 builds MyFeedViewModel and variant 1 builds
 * Uploader, reusing the same nine slots.
 */
public final class TopicsViewModelFactory implements Provider {
    // Selects which object get() builds.
    public final int variant;
    /**
     * The slots are ordinal, and each holds a different dependency per variant. For example, the
     * sixth is the synchronization guard for variant 1 but the auth repository for variant 0.
     */
    public final Provider sixthProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider fifthProvider;
    public final Provider seventhProvider;
    public final Provider fourthProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider thirdProvider;

    /**
     * Only seven providers come from the caller; the other two slots get fixed clocks, so every
     * Uploader built here uses those clocks.
     */
    public TopicsViewModelFactory(ContextProvider context, Provider backendRegistry, Provider eventStore, SchedulerProvider workScheduler, Provider executor, Provider guard, Provider healthMetricsStore) {
        this.variant = 1;
        this.firstProvider = context;
        this.secondProvider = backendRegistry;
        this.thirdProvider = eventStore;
        this.fourthProvider = workScheduler;
        this.fifthProvider = executor;
        this.sixthProvider = guard;
        // The clocks fill the seventh and eighth slots, in the Uploader constructor's order.
        this.seventhProvider = ClockProviders.EVENT_CLOCK;
        this.eighthProvider = ClockProviders.UPTIME_CLOCK;
        this.ninthProvider = healthMetricsStore;
    }

    /**
     * Slot order must match the MyFeedViewModel constructor order used in get(); reordering here
     * silently passes the wrong dependency and fails with a ClassCastException.
     */
    public TopicsViewModelFactory(Provider subscriptionUpdater, Provider topicsClient, Provider topicRepository, Provider userSettings, Provider apiConfig, Provider authRepository, Provider topicsApiClient, Provider mainScreen, Provider tokenVerifier) {
        // Variant 0 selects the MyFeedViewModel branch of get.
        this.variant = 0;
        this.firstProvider = subscriptionUpdater;
        this.secondProvider = topicsClient;
        this.thirdProvider = topicRepository;
        this.fourthProvider = userSettings;
        this.fifthProvider = apiConfig;
        this.sixthProvider = authRepository;
        this.seventhProvider = topicsApiClient;
        this.eighthProvider = mainScreen;
        this.ninthProvider = tokenVerifier;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Each provider's result is cast to the type of its slot. A provider of the wrong
                // type fails here with ClassCastException when get is called, not at construction.
                return new MyFeedViewModel((TopicSubscriptionUpdater) this.firstProvider.get(), (app.topics3.TopicRepository) this.secondProvider.get(), (TopicRepository) this.thirdProvider.get(), (UserSettings) this.fourthProvider.get(), (ApiConfig) this.fifthProvider.get(), (AuthRepository) this.sixthProvider.get(), (TopicsApiClient) this.seventhProvider.get(), (MainScreen) this.eighthProvider.get(), (TokenVerifier) this.ninthProvider.get());
            default:
                // The same slot-to-type rule applies: the first slot must give a Context, and the
                // seventh and eighth must give Clocks.
                return new Uploader((Context) this.firstProvider.get(), (BackendRegistry) this.secondProvider.get(), (EventStore) this.thirdProvider.get(), (WorkScheduler) this.fourthProvider.get(), (Executor) this.fifthProvider.get(), (SynchronizationGuard) this.sixthProvider.get(), (Clock) this.seventhProvider.get(), (Clock) this.eighthProvider.get(), (HealthMetricsStore) this.ninthProvider.get());
        }
    }
}
