package navigation;

import app.tabs.ReselectableTab;

/**
 * A list screen as a tab: it has no history of its own, so going back and refreshing are what
 * it does when reselected.
 */
public interface ScrollableScreen extends ReselectableTab {
    void onReselected();

    boolean hasBackNavigation();

    void onHidden();

    boolean isFullscreen();

    void onShown();

    /**
     * Going back is possible only when the screen reports back navigation.
     */
    @Override
    default boolean canGoBack() {
        return hasBackNavigation();
    }

    /**
     * Going back and refreshing both just reselect, so the two act the same.
     */
    @Override
    default void goBack() {
        onReselected();
    }

    @Override
    default void refresh() {
        onReselected();
    }
}
