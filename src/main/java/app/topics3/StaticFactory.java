package app.topics3;

import com.apollographql.apollo3.ApolloClient;
import javax.inject.Provider;

/**
 * Bindings that need nothing from the graph.
 */
public final class StaticFactory {
    /** The GraphQL client (topics, subscriptions, football teams) on the configured server. */
    public static final Provider apolloClient = () -> new ApolloClient.Builder().serverUrl(ApiConfig.url(ApiConfig.GRAPHQL_URL)).build();

    /**
     * No instances; apolloClient builds a new client on each get and reads the address again each
     * time.
     */
    private StaticFactory() {
    }
}
