package app.tabs;

/**
 * A tab screen that reacts when its tab is selected again: scroll to the top, else go back, else
 * refresh.
 */
public interface ReselectableTab {
    boolean isScrolled();

    void scrollToTop();

    boolean canGoBack();

    void goBack();

    void refresh();
}
