package app.feed;

/** Keeps a feed list's state: empty or showing items. */
public final class FeedListController {
    public static final String EMPTY = "empty";
    public static final String CONTENT = "content";

    public final FeedSource source = new FeedSource();
    public Object state = EMPTY;

    /**
     * Only returns the state for the given emptiness; the state field is left unchanged.
     */
    public Object stateFor(boolean empty) {
        return empty ? EMPTY : CONTENT;
    }
}
