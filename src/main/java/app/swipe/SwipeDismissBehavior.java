package app.swipe;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

/**
 * The swipe-to-dismiss settings and state that SwipeDragCallback and SwipeSettleRunnable read
 * (the fields of Material's SwipeDismissBehavior, which Material keeps package-private). The
 * defaults are Material's.
 */
public class SwipeDismissBehavior {
    /** The drag helper that settles the view. */
    public ViewDragHelper viewDragHelper;
    /** Told of drag state changes and of the dismiss. */
    public OnDismissListener listener;
    /** True only while the callback asks the parent not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;
    /** Share of the view width a slow drag must reach to dismiss. */
    public float dragDismissThreshold = 0.5f;
    /** Share of the view width where the fade starts. */
    public float alphaStartSwipeDistance = 0f;
    /** Share of the view width where the view is fully faded. */
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether view may be swiped away; any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
