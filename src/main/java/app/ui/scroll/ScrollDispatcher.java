package app.ui.scroll;

import app.overscroll.OverscrollHandler;
import app.ui.ScrollState;
import app.geometry.TimeMath;
import kotlin.jvm.functions.Function1;

/** Sends drag deltas on its axis to a scrollable state, through overscroll when present. */
public final class ScrollDispatcher {
    public DragAxis orientation = DragAxis.Vertical;
    public int source;
    public OverscrollHandler overscroll;
    public ScrollState state;
    /** Scrolls by a packed delta and returns the packed part consumed. */
    public Function1 performScroll;
    public Object scope;

    /** Scrolls by the delta on this dispatcher's axis; returns the packed delta consumed. */
    public static long dispatch(ScrollDispatcher dispatcher, Object scope, long delta, int source) {
        dispatcher.source = source;
        float axisDelta = dispatcher.orientation == DragAxis.Horizontal ? TimeMath.getX(delta) : TimeMath.getY(delta);
        if (axisDelta == 0f || dispatcher.performScroll == null) {
            return 0L;
        }
        return ((Number) dispatcher.performScroll.invoke(delta)).longValue();
    }
}
