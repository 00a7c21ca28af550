package app.ui.scroll;

import app.coroutines.CoroutineContinuation;
import app.functions.OneArgFunction;
import app.suspending.ContinuationState;
import app.topics.TopicsScope;

/**
 * Resume state for DragHelper.awaitDrag, keeping scope and callback across suspension.
 */
public final class FlingState extends ContinuationState {
    public TopicsScope scope;
    public OneArgFunction callback;
    public Object value;
    public int label;

    public FlingState(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells awaitDrag it is being resumed with value.
        this.label |= Integer.MIN_VALUE;
        return DragHelper.awaitDrag(null, 0L, null, this);
    }
}
