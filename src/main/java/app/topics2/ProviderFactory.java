/*
 * Builds objects for dependency injection from three supplier providers, with kind selecting the
 * product: 0 a TopicViewModel, 1 an AnalyticsReporter, 2 a CreationContextFactory and any other
 * kind a SchemaManager. Every get() call reads each dependency from its provider and constructs a
 * new instance; nothing is cached here. One constructor takes all three providers, and the other
 * takes only a context provider and fills the remaining slots with fixed ones.
 */
package app.topics2;

import android.content.Context;

import clocks.Clock;
import clocks.ClockProviders;

import app.analytics.Analytics;
import app.content.TopicRepository;
import app.content.TopicSubscriptionUpdater;
import app.navstate.FlavorBuildConfig;
import app.reporting.AnalyticsReporter;

import javax.inject.Provider;

import transport.runtime.CreationContextFactory;
import transport.runtime.EventStoreModule;
import transport.runtime.SchemaManager;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * The fixed providers must line up with get(): the default branch reads a String name and then
     * an Integer version, while kind 2 reads two Clock values.
     */
    public ProviderFactory(Provider contextProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            // The ContextProvider constructor fills the other two slots with fixed providers:
            // EventStoreModule for kind 3, ClockProviders otherwise.
            case 3:
                {
                    this.first = contextProvider;
                    this.second = EventStoreModule.DB_NAME;
                    this.third = EventStoreModule.SCHEMA_VERSION;
                    return;
                }
            default:
                {
                    this.first = contextProvider;
                    this.second = ClockProviders.EVENT_CLOCK;
                    this.third = ClockProviders.UPTIME_CLOCK;
                    return;
                }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    TopicSubscriptionUpdater subscriptionUpdater = (TopicSubscriptionUpdater) this.first.get();
                    TopicRepository topicRepository = (TopicRepository) this.second.get();
                    Analytics analytics = (Analytics) this.third.get();
                    return new TopicViewModel(subscriptionUpdater, topicRepository, analytics);
                }
            case 1:
                {
                    FlavorBuildConfig flavorBuildConfig = (FlavorBuildConfig) this.first.get();
                    Context context = (Context) this.second.get();
                    Analytics analytics = (Analytics) this.third.get();
                    return new AnalyticsReporter(flavorBuildConfig, context, analytics);
                }
            case 2:
                {
                    Context context = (Context) this.first.get();
                    Clock firstClock = (Clock) this.second.get();
                    Clock secondClock = (Clock) this.third.get();
                    return new CreationContextFactory(context, firstClock, secondClock);
                }
            default:
                {
                    Context context = (Context) this.first.get();
                    String name = (String) this.second.get();
                    // Unboxing throws NullPointerException if the provider yields null.
                    int intValue = (Integer) this.third.get();
                    // SchemaManager takes the version first, then the context, then the name.
                    return new SchemaManager(intValue, context, name);
                }
        }
    }

    /**
     * The slot order must match the casts in get(); for kind 0, for example, first supplies the
     * TopicSubscriptionUpdater, second the TopicRepository and third the Analytics.
     */
    public ProviderFactory(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
