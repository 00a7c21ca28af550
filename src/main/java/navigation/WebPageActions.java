package navigation;

import app.tabs.ReselectableTab;

/**
 * The web page screen as a tab: its scroll position and history are those of its web view.
 */
public interface WebPageActions extends ReselectableTab {
    void goToFirstPage();

    boolean canScrollUp();

    boolean isSwipeRefreshEnabled();

    /**
     * Scrolled means the page can still scroll up, i.e. it is not at its top.
     */
    @Override
    default boolean isScrolled() {
        return canScrollUp();
    }
}
