/*
 * Scroll listener used in two roles, with the kind field choosing which of its two callbacks does
 * any work. With kind 0, onScrollStateChanged logs a reached-bottom analytics event for a
 * MyFeedFragment, carrying the adapter's current item count. With kind 1, onScrolled recomputes a
 * FastScroller's need for each bar, its thumb positions and sizes, and moves its state between 0
 * and 1. target is cast to the type that matches kind, so the pair given to the constructor must
 * agree.
 */
package app.topics;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TopicsFragmentBinding;
import app.analytics.Analytics;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TrackingScreen;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import no.pririno.newsapp.logger.events.LogExtras;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;

/**
 * kind chooses the behaviour: 0 logs reaching the bottom of a MyFeedFragment, 1 updates the
 * scrollbar state of a FastScroller, and any other value does nothing.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;

    /**
     * Cast on each callback to MyFeedFragment when kind is 0 or to FastScroller when kind is 1; an
     * object of another type throws ClassCastException once the matching callback runs.
     */
    public final Object target;

    public FeedScrollListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Log once the list is idle and cannot scroll further down.
                if (!recyclerView.canScrollVertically(1) && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    MyFeedFragment fragment = (MyFeedFragment) target;
                    Analytics analytics = fragment.logger;
                    if (analytics == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null below is never reached; reading logger before it is set fails here
                        // with the property name.
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    LogExtras.Companion companion = LogExtras.Companion;
                    TrackingScreen trackingScreen = TrackingScreen.MyFeed;
                    TrackingAction trackingAction = TrackingAction.Swipe;
                    TrackingEvent trackingEvent = TrackingEvent.ReachedBottomOfView;
                    TopicsFragmentBinding binding = fragment.binding;
                    // binding must still be set while the list scrolls; checkNotNull throws if the
                    // fragment's view is already gone.
                    Intrinsics.checkNotNull(binding);
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    // With no adapter the logged count is the text null; with 25 items it is 25.
                    String s = String.valueOf(adapter != null ? Integer.valueOf(adapter.getItemCount()) : null);
                    LogExtras extras = LogExtras.Companion.ofUser(companion, trackingScreen, trackingAction,
                        "MY-FEED", trackingEvent, null,
                        MapsKt.mapOf(new Pair("articlesDisplayed", s)), 48);
                    // The extras' own toString serves as the event name, and the same extras go
                    // along as the payload.
                    analytics.logEvent(extras.toString(), extras);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1:
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller scroller = (FastScroller) target;
                // A vertical bar is needed only when the content is taller than the view and the
                // view is at least scrollbarMinimumRange tall; for example range 3000, height 1000
                // and minimum 100 give true.
                int computeVerticalScrollRange =
                        scroller.recyclerView.computeVerticalScrollRange();
                int verticalScrollbarLength = scroller.recyclerViewHeight;
                int scrollBarLength = scroller.scrollbarMinimumRange;
                scroller.needVerticalScrollbar = computeVerticalScrollRange - verticalScrollbarLength > 0 &&
                        verticalScrollbarLength >= scrollBarLength;
                int horizontalScrollRange =
                        scroller.recyclerView.computeHorizontalScrollRange();
                int horizontalScrollbarLength = scroller.recyclerViewWidth;
                scroller.needHorizontalScrollbar = horizontalScrollRange - horizontalScrollbarLength > 0 &&
                        horizontalScrollbarLength >= scrollBarLength;
                boolean isVertical = scroller.needVerticalScrollbar;
                if (isVertical || scroller.needHorizontalScrollbar) {
                    if (isVertical) {
                        // Converting to float keeps the fractions of the ratio until the final
                        // cast to int truncates it.
                        float scrollbarLengthRatio = verticalScrollbarLength;
                        // Centre is (height / 2 + offset) * height / range; with height 1000,
                        // offset 500 and range 3000 this gives 1000 * 1000 / 3000 = 333.
                        scroller.verticalThumbCenterY = (int) (((scrollbarLengthRatio / 2.0f) +
                                verticalOffset) * scrollbarLengthRatio / computeVerticalScrollRange);
                        // Thumb length is the visible share of the content, capped at the view
                        // height; the same numbers give min(1000, 1000000 / 3000) = 333.
                        scroller.verticalThumbHeight = Math.min(verticalScrollbarLength,
                                (verticalScrollbarLength * verticalScrollbarLength) /
                                        computeVerticalScrollRange);
                    }
                    if (scroller.needHorizontalScrollbar) {
                        float offsetRatio = horizontalScrollbarLength;
                        // Same formula as the vertical thumb, using the width, the horizontal
                        // offset and the horizontal range.
                        scroller.horizontalThumbCenterX = (int) (((offsetRatio / 2.0f) +
                                horizontalOffset) * offsetRatio / horizontalScrollRange);
                        scroller.horizontalThumbWidth = Math.min(horizontalScrollbarLength,
                                (horizontalScrollbarLength * horizontalScrollbarLength) /
                                        horizontalScrollRange);
                    }
                    // States 0 and 1 both become 1 while a bar is needed; any other state is left
                    // unchanged.
                    int state = scroller.state;
                    if (state == 0 || state == 1) {
                        scroller.setState(1);
                        return;
                    }
                    return;
                }
                // With neither bar needed, any non-zero state drops back to 0, and a state already
                // at 0 is not set again.
                if (scroller.state != 0) {
                    scroller.setState(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
