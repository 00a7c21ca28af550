package app.ui.scroll;

/** Hands drags to a scroll dispatcher. */
public final class ScrollBridge {
    /**
     * Fixed at construction, so every drag goes to this one dispatcher.
     */
    public final ScrollDispatcher dispatcher;

    public ScrollBridge(ScrollDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
