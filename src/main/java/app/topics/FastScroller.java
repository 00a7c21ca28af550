package app.topics;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a fast scroller (RecyclerView's own FastScroller is package-private) that its scroll
 * listener, FeedScrollListener kind 1, updates: the list, its height and width, the minimum range
 * for a bar, whether each bar is needed, thumb centres and sizes, and the scroller state.
 */
public final class FastScroller {
    /**
     * Set by the owner; setState needs it to be non-null.
     */
    public RecyclerView recyclerView;
    // The list's height and width (the vertical and horizontal bar lengths), and the minimum bar length.
    public int recyclerViewHeight;
    public int recyclerViewWidth;
    public int scrollbarMinimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    // Vertical thumb centre and size, horizontal thumb centre and size.
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    // 0 hidden, 1 visible, 2 dragging.
    public int state;

    /** Sets the scroller state and redraws the list. */
    public final void setState(int state) {
        // The state is assigned before invalidate, so the next draw uses it; a null recyclerView
        // throws after the assignment.
        this.state = state;
        this.recyclerView.invalidate();
    }
}
