/*
 * Runs each animation frame to step the drag helper's settling, re-posting itself until settling
 * ends. It then reports dismissal to the listener when the release chose to dismiss.
 */
package app.swipe;

import android.view.View;

public final class SwipeSettleRunnable implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // A null helper or a finished settle ends the loop.
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            if (dismiss && behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
        }
    }
}
