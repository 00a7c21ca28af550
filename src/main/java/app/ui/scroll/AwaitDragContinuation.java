/*
 * Keeps the pointer scope, the callback and the resume value across suspensions of
 * DragHelper.awaitDrag. Setting the sign bit of label marks the call as a resumption, and passing
 * this object back lets awaitDrag continue from the stored state.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class AwaitDragContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Function1 callback;
    public Object value;
    public int label;

    public AwaitDragContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return DragHelper.awaitDrag(null, 0L, null, this);
    }
}
