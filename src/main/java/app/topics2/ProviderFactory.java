package app.topics2;

import android.content.Context;

import app.analytics.Analytics;
import app.content.TopicRepository;
import app.content.TopicSubscriptionUpdater;
import app.navstate.ScopeHolder;
import app.reporting.AnalyticsReporter;

import javax.inject.Provider;

/**
 * Provider that builds an object from three sub-providers; kind selects the type and how each slot
 * is cast.
 */
public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ProviderFactory(Provider contextProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            // The ContextProvider constructor fills the other two slots with fixed providers:
            // x3.e_2 for kind 3, z3.a_2 otherwise.
            case 3:
                {
                    this.first = contextProvider;
                    this.second = x3.e_2.a;
                    this.third = x3.e_2.b;
                    return;
                }
            default:
                {
                    this.first = contextProvider;
                    this.second = z3.a_2.a;
                    this.third = z3.a_2.b;
                    return;
                }
        }
    }

    @Override
    public final Object get() {
        // The slot order must match each constructor: kind 0 is updater, repository, analytics; 1
        // is scope, context, analytics.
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
                    ScopeHolder scopeHolder = (ScopeHolder) this.first.get();
                    Context context = (Context) this.second.get();
                    Analytics analytics = (Analytics) this.third.get();
                    return new AnalyticsReporter(scopeHolder, context, analytics);
                }
            case 2:
                {
                    Context context = (Context) this.first.get();
                    z3.b_2 firstClock = (z3.b_2) this.second.get();
                    z3.b_2 secondClock = (z3.b_2) this.third.get();
                    return new r3.d_2(context, firstClock, secondClock);
                }
            default:
                {
                    Context context = (Context) this.first.get();
                    String name = (String) this.second.get();
                    // Throws if the provider yields null, because of unboxing.
                    int intValue = (Integer) this.third.get();
                    // Note the argument order: the int comes first, then context, then name.
                    return new x3.l_2(intValue, context, name);
                }
        }
    }

    public ProviderFactory(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
