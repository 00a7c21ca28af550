/*
 * Holds the outcome of one lazy list measure pass: the first visible item and its offset, the
 * visible items, the viewport bounds, the item count and layout details. Most fields are fixed at
 * construction. firstVisibleItemScrollOffset and consumedScroll stay mutable so tryScrollBy can
 * shift the result in place by a small delta. ScrollState.applyMeasureResult later subtracts
 * consumedScroll from its pendingScroll and takes this offset as the current one.
 */
package app.ui;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.foundation.gestures.Orientation;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** The result of a lazy list measure pass. */
public final class LazyListMeasureResult {
    public final Object firstVisibleItem;
    /**
     * Mutable: each accepted tryScrollBy lowers it by the delta.
     */
    public int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    /**
     * Overwritten, not added to, by tryScrollBy, so it holds only the delta of the latest accepted
     * call.
     */
    public float consumedScroll;
    public final MeasureResult measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final CoroutineScope scope;
    public final Density density;
    public final long childConstraints;
    public final List visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public LazyListMeasureResult(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
            float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded,
            CoroutineScope scope, Density density, long childConstraints, List visibleItems, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.scope = scope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    /**
     * Applies delta pixels without a new measure pass when the first visible item's offset stays
     * inside it (not negative, not past the viewport); returns whether it did.
     */
    public boolean tryScrollBy(int delta, boolean updateAnimations) {
        // A positive delta shrinks the offset into the first item; for example, offset 30 with
        // delta 10 gives 20.
        int newOffset = firstVisibleItemScrollOffset - delta;
        // Refused when a remeasure is pending, nothing is visible, the new offset leaves [0,
        // viewport size), or a forward scroll (negative delta) is asked while the list cannot
        // scroll forward. For example, a viewport of 0..500 at offset 30 with delta -600 gives
        // 630, which is refused.
        if (remeasureNeeded || visibleItems.isEmpty() || firstVisibleItem == null || newOffset < 0
                || newOffset >= viewportEndOffset - viewportStartOffset || (delta < 0 && !canScrollForward)) {
            return false;
        }
        firstVisibleItemScrollOffset = newOffset;
        consumedScroll = delta;
        return true;
    }
}
