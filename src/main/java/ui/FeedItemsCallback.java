package ui;

import app.core.Resource;
import app.topics.FeedState;

import feed.MyFeedAdapter;
import feed.SubscriptionActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.pririno.newsapp.topicsfeed.MyFeedFragment;

/** Observer of My Feed's state: hands each new state to the feed adapter (variant 9: the stored articles to the view model). */
public final class FeedItemsCallback implements Function1 {
    public final MyFeedAdapter adapter;
    public final SubscriptionActions subscriptionActions;
    public final MyFeedFragment fragment;
    public final int variant;

    public FeedItemsCallback(MyFeedAdapter adapter, SubscriptionActions subscriptionActions, MyFeedFragment fragment, int variant) {
        this.adapter = adapter;
        this.subscriptionActions = subscriptionActions;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object state) {
        // Variant 9 observes the content fetcher's resource of stored articles; the others the feed state.
        if (this.variant == 9) {
            // The cast requires a Resource; any other type throws ClassCastException, while null
            // passes on to showArticles.
            this.fragment.getViewModel().showArticles((Resource) state);
            return Unit.INSTANCE;
        }
        // Every variant but 9 must deliver a FeedState; null is passed to submit unchanged.
        this.adapter.submit((FeedState) state);
        return Unit.INSTANCE;
    }
}
