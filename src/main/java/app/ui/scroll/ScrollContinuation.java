package app.ui.scroll;

import app.coroutines.CoroutineContinuation;
import app.suspending.ContinuationState;

/**
 * Resume state for DragNode.handleCancel; node is kept across suspension.
 */
public final class ScrollContinuation extends ContinuationState {
    public DragNode node;
    public Object value;
    public int label;
    public final DragNode owner;

    public ScrollContinuation(DragNode dragNode, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = dragNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells handleCancel it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return DragNode.handleCancel(this.owner, this);
    }
}
