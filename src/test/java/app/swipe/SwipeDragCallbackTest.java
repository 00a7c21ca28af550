/*
 * Exercises the drag callback of a swipe-to-dismiss behavior through a real ViewDragHelper inside
 * a Robolectric activity. dragAndRelease builds a fresh parent with a 400 px wide child and
 * installs a listener that records every drag-state change and dismissal into events. It then
 * captures the child, shifts it by the given pixels and sends an ACTION_UP at that spot, so the
 * helper's release path runs the callback. The first two tests compare the recorded order of
 * events. The third reuses the setup with no offset and calls the callback directly to check the
 * alpha fade.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import org.robolectric.Robolectric;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain Application: these views need no app graph.
@Config(application = android.app.Application.class)
public class SwipeDragCallbackTest {
    /**
     * Filled by the listener with "state N" for each drag-state change and "dismiss" on dismissal;
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private FrameLayout parent;
    private View child;
    private SwipeDismissBehavior behavior;

    /** Drags the 400 px wide child by dragBy pixels, then lifts the finger without velocity. */
    private void dragAndRelease(int dragBy) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(400, 100));
        activity.setContentView(parent);
        // Runs the pending layout pass so the child has its 400 x 100 bounds before the drag
        // starts; without it the child would still have zero size.
        shadowOf(Looper.getMainLooper()).idle();
        behavior = new SwipeDismissBehavior();
        behavior.listener = new OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                events.add("dismiss");
            }

            @Override
            public void onDragStateChanged(int state) {
                events.add("state " + state);
            }
        };
        SwipeDragCallback callback = new SwipeDragCallback(behavior);
        // The same helper drives the callback and is stored on the behavior, so both work on one
        // drag state.
        behavior.viewDragHelper = ViewDragHelper.create(parent, callback);
        // Capturing with pointer id 0 puts the helper into the dragging state, which the listener
        // records as "state 1" (ViewDragHelper.STATE_DRAGGING).
        behavior.viewDragHelper.captureChildView(child, 0);
        // The child is moved directly instead of through move events, so the helper sees only the
        // final position when the finger lifts.
        child.offsetLeftAndRight(dragBy);
        long now = SystemClock.uptimeMillis();
        // ACTION_UP while dragging makes the helper release the view to the callback; with no move
        // events before it, the velocity it computes is zero, so only the distance decides the
        // outcome.
        behavior.viewDragHelper.processTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, dragBy, 10, 0));
    }

    @Test
    public void dragPastHalfTheWidthDismisses() {
        // 400 px is the child's full width; the expected order has the idle state (0) before the
        // dismissal.
        dragAndRelease(400);
        // Already at the dismiss position: no settling, the listener hears at once.
        assertEquals(List.of("state 1", "state 0", "dismiss"), events);
    }

    @Test
    public void shortDragSettlesBackWithoutDismiss() {
        // 150 / 400 = 0.375 of the width.
        dragAndRelease(150);
        // 150 px is under half the width and there is no fling: the view slides back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time is enough for the settle animation to finish, leaving the
        // child at left 0.
        assertEquals(0, child.getLeft());
        // State 2 is ViewDragHelper.STATE_SETTLING, between dragging and idle, and no "dismiss" is
        // recorded.
        assertEquals(List.of("state 1", "state 2", "state 0"), events);
    }

    @Test
    public void fadesBetweenStartAndEndDistance() {
        // Called only to build the views and the behavior; the events this release records are not
        // checked here.
        dragAndRelease(0);
        // Both distances are fractions of the 400 px width: 0.1 gives 40 px and 0.6 gives 240 px.
        behavior.alphaStartSwipeDistance = 0.1f;
        behavior.alphaEndSwipeDistance = 0.6f;
        SwipeDragCallback callback = new SwipeDragCallback(behavior);
        // The capture comes before the position change, as in a real drag, with the child still at
        // left 0.
        callback.onViewCaptured(child, 1);
        // Arguments are left 150, top 0, dx 150, dy 0; (150 - 40) / (240 - 40) = 0.55 covered, so
        // the expected alpha is 1 - 0.55 = 0.45.
        callback.onViewPositionChanged(child, 150, 0, 150, 0);
        // Fade runs from 40 px to 240 px: 150 px is 55 % of the way.
        assertEquals(0.45f, child.getAlpha(), 0.001f);
    }
}
