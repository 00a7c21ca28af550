/*
 * Carries the pending request, the DragStart and the node across suspensions of
 * DragNode.handleStart. Resuming stores the value, marks label with its sign bit, and calls
 * handleStart again for source, passing this object so the saved fields are used.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;
import app.flow.PendingRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragStartContinuation extends ContinuationImpl {
    public int label;
    public PendingRequest request;
    public DragStart start;
    public DragNode owner;
    public final DragNode source;
    public Object value;

    public DragStartContinuation(DragNode dragNode, Continuation continuation) {
        super(continuation);
        this.source = dragNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return DragNode.handleStart(this.source, null, this);
    }
}
