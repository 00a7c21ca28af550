package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.node.Cancellable;
import kotlin.Unit;

/** Scroll state of a lazy list: first visible item and offset, the last measure result and scroll bookkeeping. */
public final class ScrollState {
    public final ScrollBounds bounds;
    public float pendingScroll;
    /**
     * neverEqualPolicy makes every setValue notify readers, even when the result is equal.
     */
    public final MutableState measureResultState = SnapshotStateKt.mutableStateOf(DefaultConfig.emptyMeasureResult,
            SnapshotStateKt.neverEqualPolicy());
    public LazyListMeasureResult approachMeasureResult;
    public boolean hasLookahead;
    public final MutableState scrollTrigger = SnapshotStateKt.mutableStateOf(Unit.INSTANCE,
            SnapshotStateKt.neverEqualPolicy());
    public Cancellable pendingHandle;
    public final ChangeNotifier changeNotifier = new ChangeNotifier();
    /** The last scroll delta reported through onScrolled. */
    public float lastScrolled;

    public ScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.bounds = new ScrollBounds(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public boolean canScrollForward() {
        return latestMeasureResult().canScrollForward;
    }

    public boolean canScrollBackward() {
        // Only index 0 at offset 0 counts as the top.
        return bounds.index() != 0 || bounds.offset() != 0;
    }

    public LazyListMeasureResult latestMeasureResult() {
        return (LazyListMeasureResult) measureResultState.getValue();
    }

    /** Takes a measure result: its consumed scroll leaves pendingScroll and its position becomes current. */
    public void applyMeasureResult(LazyListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        // Lookahead results are kept aside and change neither pendingScroll nor the current
        // result.
        if (isLookingAhead) {
            approachMeasureResult = result;
            return;
        }
        pendingScroll -= result.consumedScroll;
        // Only the offset comes from the result; the index stays as it was.
        bounds.update(bounds.index(), result.firstVisibleItemScrollOffset);
        measureResultState.setValue(result);
    }

    public void onScrolled(float delta, LazyListMeasureResult result) {
        // Records the delta only.
        lastScrolled = delta;
    }

    /** Counts position changes made from outside a scroll. */
    public static final class ChangeNotifier {
        public int changes;

        public void notifyChange() {
            changes++;
        }
    }
}
