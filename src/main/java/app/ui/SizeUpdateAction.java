package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.node.Cancellable;
import androidx.compose.foundation.gestures.ScrollScope;

/**
 * Writes a new width and height into a ScrollState's bounds. Listeners are notified only when
 * either value changes.
 */
public final class SizeUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollState state;
    public final int width;
    public final int height;

    public SizeUpdateAction(ScrollState state, int width, int height, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.width = width;
        this.height = height;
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
        int w = width;
        int h = height;
        return new SizeUpdateAction(state, w, h, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScrollState s = state;
        ScrollBounds bounds = s.bounds;
        int curWidth = bounds.index();
        int newWidth = width;
        int newHeight = height;
        // The comparison must come before update(). After the update the old values are gone and
        // no change would ever be seen.
        if (curWidth != newWidth || bounds.offset() != newHeight) {
            s.changeNotifier.notifyChange();
        }
        bounds.update(newWidth, newHeight);
        // lastKey is cleared and pendingHandle cancelled on every call, even when the size is
        // unchanged.
        bounds.lastKey = null;
        Cancellable pending = s.pendingHandle;
        if (pending != null) {
            pending.cancel();
        }
        return Unit.INSTANCE;
    }
}
