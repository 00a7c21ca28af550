package app.ui.scroll;

import androidx.compose.foundation.gestures.Orientation;
import app.overscroll.OverscrollHandler;
import app.ui.ScrollState;
import geometry.OffsetValues;
import kotlin.jvm.functions.Function1;

/** Sends drag deltas on its axis to a scrollable state, through overscroll when present. */
public final class ScrollDispatcher {
    public Orientation orientation = Orientation.Vertical;
    public int source;
    public OverscrollHandler overscroll;
    public ScrollState state;
    /** Scrolls by a packed delta and returns the packed part consumed. */
    public Function1 performScroll;
    public Object scope;

    /** Scrolls by the delta on this dispatcher's axis; returns the packed delta consumed. */
    public static long dispatch(ScrollDispatcher dispatcher, Object scope, long delta, int source) {
        // Recorded before the early return, so source is updated even when nothing scrolls.
        dispatcher.source = source;
        // Only this axis decides. For example, a delta of x=5, y=0 on a vertical dispatcher
        // scrolls nothing and returns 0.
        float axisDelta = dispatcher.orientation == Orientation.Horizontal ? OffsetValues.x(delta) : OffsetValues.y(delta);
        if (axisDelta == 0f || dispatcher.performScroll == null) {
            return 0L;
        }
        // performScroll must return a Number, whose longValue is the packed delta that was
        // consumed.
        return ((Number) dispatcher.performScroll.invoke(delta)).longValue();
    }
}
