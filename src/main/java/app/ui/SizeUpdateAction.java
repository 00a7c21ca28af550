package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.node.Cancellable;
import androidx.compose.foundation.gestures.ScrollScope;

/**
 * Writes a new index and offset into a ScrollState's bounds. Listeners are notified only when
 * either value changes.
 * It is the body of a scroll to an item: the first visible item's index and its scroll offset.
 */
public final class SizeUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollState state;
    public final int index;
    public final int scrollOffset;

    public SizeUpdateAction(ScrollState state, int index, int scrollOffset, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, always
        // returning Unit.
        SizeUpdateAction action = (SizeUpdateAction) create((ScrollScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new SizeUpdateAction(state, index, scrollOffset, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScrollState scrollState = state;
        ScrollBounds bounds = scrollState.bounds;
        int currentIndex = bounds.index();
        // The comparison must come before update(). After the update the old values are gone and
        // no change would ever be seen.
        if (currentIndex != index || bounds.offset() != scrollOffset) {
            scrollState.changeNotifier.notifyChange();
        }
        bounds.update(index, scrollOffset);
        // lastKey is cleared and pendingHandle cancelled on every call, even when the position is
        // unchanged.
        bounds.lastKey = null;
        Cancellable pending = scrollState.pendingHandle;
        if (pending != null) {
            pending.cancel();
        }
        return Unit.INSTANCE;
    }
}
