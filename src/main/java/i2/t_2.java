package i2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView's package-private FastScroller, as FeedScrollListener kind 1 (its scroll
 * listener, merged into the app class) reads it: the list, the bar lengths, thumb centres and sizes,
 * the bars' visibility and the scroller state.
 */
public final class t_2 {
    public RecyclerView s;
    // Vertical and horizontal bar lengths, and the minimum bar length.
    public int r;
    public int q;
    public int a;
    public boolean t;
    public boolean u;
    // Vertical thumb centre and size, horizontal thumb centre and size.
    public int l;
    public int k;
    public int o;
    public int n;
    // 0 hidden, 1 visible, 2 dragging.
    public int v;

    /** Sets the scroller state and redraws the list. */
    public final void f(int state) {
        this.v = state;
        this.s.invalidate();
    }
}
