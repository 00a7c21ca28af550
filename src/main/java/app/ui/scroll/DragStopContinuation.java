/*
 * Carries the DragStop and the node across suspensions of DragNode.handleStop. On resume it stores
 * the value, sets the sign bit of label, and re-enters handleStop for source with this
 * continuation.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragStopContinuation extends ContinuationImpl {
    public DragNode owner;
    public final DragNode source;
    public DragStop stop;
    public Object value;
    public int label;

    public DragStopContinuation(DragNode dragNode, Continuation continuation) {
        super(continuation);
        this.source = dragNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return DragNode.handleStop(this.source, null, this);
    }
}
