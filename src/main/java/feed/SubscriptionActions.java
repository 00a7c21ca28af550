package feed;

import app.topics.FeedItemClickHandler;

/** The My Feed handlers that exist only with subscription topics on: choose topics, apply the choice, toggle a topic. */
public final class SubscriptionActions {
    public final FeedItemClickHandler onChooseTopics;
    public final FeedItemClickHandler onApplyTopics;
    public final FeedItemClickHandler onToggleTopic;

    /**
     * Stored as given. MyFeedAdapter tells the choose button apart from apply by identity with
     * onChooseTopics.
     */
    public SubscriptionActions(FeedItemClickHandler onChooseTopics, FeedItemClickHandler onApplyTopics, FeedItemClickHandler onToggleTopic) {
        this.onChooseTopics = onChooseTopics;
        this.onApplyTopics = onApplyTopics;
        this.onToggleTopic = onToggleTopic;
    }
}
