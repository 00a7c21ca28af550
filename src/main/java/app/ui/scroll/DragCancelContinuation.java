/*
 * Holds the state of DragNode.handleCancel across suspensions for its owner node. On resume it
 * stores the value, flags label with its sign bit, and re-enters handleCancel with itself.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragCancelContinuation extends ContinuationImpl {
    public DragNode node;
    public Object value;
    public int label;
    public final DragNode owner;

    public DragCancelContinuation(DragNode dragNode, Continuation continuation) {
        super(continuation);
        this.owner = dragNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return DragNode.handleCancel(this.owner, this);
    }
}
