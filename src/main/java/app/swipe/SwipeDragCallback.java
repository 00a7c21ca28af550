/*
 * Swipe-to-dismiss drag handling for a SwipeDismissBehavior, driven by a ViewDragHelper. Capture
 * records the active pointer and the child's starting left edge. Drags are then clamped
 * horizontally by swipeDirection and layout direction, the vertical position is held, and alpha
 * fades with the distance moved. On release, the view is sent one full width past its start when
 * dismissing, or back to startLeft when not. A SwipeSettleRunnable finishes the animation, or the
 * listener is told at once when no settling is needed. activePointerId and startLeft are shared
 * across these callbacks.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * INVALID_POINTER means no pointer owns the drag; it is reset on release so a new touch can
     * capture.
     */
    public int activePointerId = ViewDragHelper.INVALID_POINTER;
    /**
     * The child's left edge at capture; distance, clamping bounds and settle targets are all
     * measured from it.
     */
    public int startLeft;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only one pointer drags at a time: a capture is allowed when none is active or the same
        // pointer touches again, and the behavior must also allow that view.
        return (activePointerId == ViewDragHelper.INVALID_POINTER || activePointerId == pointerId) && behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewCaptured(View child, int pointerId) {
        activePointerId = pointerId;
        startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The flag is true only while the request is passed to the parent, so the behavior can
            // tell that request apart from others.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        OnDismissListener handler = behavior.listener;
        // Without a listener, drag state changes are ignored.
        if (handler == null) return;

        // State 0 is idle; states 1 and 2 are the active states (dragging, settling).
        handler.onDragStateChanged(state);
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Alpha stays 1 up to the start distance and reaches 0 at the end distance. With width
        // 400, alphaStartSwipeDistance 0.1 and alphaEndSwipeDistance 0.6, a 150 px drag gives 1 - (150 - 40) / (240 - 40) = 0.45.
        float startAlphaSwipeDistance = child.getWidth() * behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = child.getWidth() * behavior.alphaEndSwipeDistance;

        // The absolute value makes swipes in either direction fade the same way.
        float distance = Math.abs(left - startLeft);

        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            // The clamp keeps alpha within 0 to 1.
            float fraction =
                    Math.min(
                            Math.max(
                                    0f,
                                    1f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance)),
                            1f);
            child.setAlpha(fraction);
        }
    }

    @Override
    public void onViewReleased(View child, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss = false;

        // Clearing the pointer first lets another touch capture the view during settling.
        activePointerId = ViewDragHelper.INVALID_POINTER;

        int childWidth = child.getWidth();

        // Dismissal sends the view one full width past startLeft; with startLeft 0 and width 400,
        // a negative velocity gives -400 and otherwise +400.
        if (shouldDismiss(child, xVelocity)) {
            // We only dismiss in the same direction of the current swipe.
            targetLeft = xVelocity < 0 || child.getLeft() < startLeft ? startLeft - childWidth : startLeft + childWidth;
            dismiss = true;
        } else {
            targetLeft = startLeft;
        }

        // settleCapturedViewAt returns true while movement remains, so the runnable keeps stepping
        // it; otherwise the view is already at its target and dismissal is reported immediately.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            child.postOnAnimation(new SwipeSettleRunnable(behavior, child, dismiss));
        } else {
            if (dismiss && behavior.listener != null) {
                behavior.listener.onDismiss(child);
            }
        }
    }

    /**
     * A nonzero velocity decides by direction alone; a zero velocity decides by distance. With
     * width 400 and dragDismissThreshold 0.5, the view must move at least 200 px.
     */
    private boolean shouldDismiss(View child, float xVelocity) {
        if (xVelocity != 0) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            if (behavior.swipeDirection == 0) {
                // Check whether the swipe direction is going towards the end of the screen
                return isRtl ? (xVelocity < 0) : (xVelocity > 0);
            } else if (behavior.swipeDirection == 1) {
                // Check whether the swipe direction is going towards the start of the screen
                return isRtl ? (xVelocity > 0) : (xVelocity < 0);
            }
            // Value 2 accepts a fling in either direction; any other value never dismisses on a
            // nonzero velocity.
            return behavior.swipeDirection == 2;
        }
        // Clamping keeps the view on its allowed side, so the absolute distance only measures
        // allowed movement.
        int distance = child.getLeft() - startLeft;
        int thresholdDistance = Math.round(child.getWidth() * behavior.dragDismissThreshold);
        return Math.abs(distance) >= thresholdDistance;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A positive range lets the helper treat the child as horizontally draggable.
        return child.getWidth();
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        int min, max;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // Bounds span one width on the allowed side; with LTR, direction 0, startLeft 0 and width
        // 400, the range is [0, 400], so a left of -50 becomes 0. Direction 2 or any other value
        // allows [-400, 400].
        if (behavior.swipeDirection == 0) {
            if (isRtl) {
                min = startLeft - child.getWidth();
                max = startLeft;
            } else {
                min = startLeft;
                max = startLeft + child.getWidth();
            }
        } else if (behavior.swipeDirection == 1) {
            if (isRtl) {
                min = startLeft;
                max = startLeft + child.getWidth();
            } else {
                min = startLeft - child.getWidth();
                max = startLeft;
            }
        } else {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }
}
