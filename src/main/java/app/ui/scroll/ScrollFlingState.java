package app.ui.scroll;

import app.coroutines.CoroutineContinuation;
import app.suspending.ContinuationState;
import app.topics.TopicsScope;

/**
 * Resume state for ScopeHelper.detect; scope is kept across suspension.
 */
public final class ScrollFlingState extends ContinuationState {
    public TopicsScope scope;
    public Object result;
    public int label;

    public ScrollFlingState(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells detect it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return ScopeHelper.detect(null, this);
    }
}
