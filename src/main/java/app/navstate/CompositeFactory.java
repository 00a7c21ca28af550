package app.navstate;

import app.analytics.Analytics;
import app.session.SessionStore;
import app.teams.TeamFetcher;
import app.topics.query.LocalArticlesDataSource;
import app.topics.query.LocalTopicsDataSource;
import app.topics3.TopicsApiClient;

import auth.AuthRepository;

import com.apollographql.apollo3.ApolloClient;

import javax.inject.Provider;

/**
 * Providers of bindings with several inputs, picked by kind: 0 the logger, 1 the article
 * repository, 2 the sign-in repository, 3 the GraphQL topics repository (reads the graph when
 * first asked, as its inputs are built after it), 4 the football teams fetcher.
 */
public final class CompositeFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final AppComponent component;
    public final int kind;

    public CompositeFactory(Provider first, Provider second, Provider third) {
        // This form has kind 0, so get builds the logger and reads none of the inputs.
        this(first, second, third, null, 0);
    }

    public CompositeFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        // Kind 3 needs the component constructor; this one leaves component null.
        this.component = null;
        this.kind = kind;
    }

    public CompositeFactory(AppComponent component, int kind) {
        // Inputs stay null here, so only kinds 0 and 3 can be served by this form.
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // The application, device description and identifiers are the logger's inputs;
                // this logger writes to the system log and needs none of them.
                return new Analytics();
            case 1:
                // Inputs must come in order: topics API client, local topics, local articles,
                // analytics.
                return new app.content.TopicRepository((TopicsApiClient) this.first.get(), (LocalTopicsDataSource) this.second.get(), (LocalArticlesDataSource) this.third.get(), (Analytics) this.fourth.get());
            case 2:
                return new AuthRepository((SessionStore) this.first.get(), (Analytics) this.second.get());
            case 3:
                // The graph's providers are read only here, at get, not when the factory is built.
                return new app.topics3.TopicRepository((ApolloClient) this.component.apolloClientProvider.get(), (LocalTopicsDataSource) this.component.localTopicsDataSourceProvider.get());
            default:
                // Every kind not matched above, negative ones included, builds the teams fetcher.
                return new TeamFetcher((ApolloClient) this.first.get());
        }
    }
}
