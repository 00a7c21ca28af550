package app.core;

import app.coroutines.CoroutineContinuation;
import app.flow.Collector;
import app.suspending.ContinuationState;

/**
 * Resume state for the collector's suspend function; result and label are read back when collect
 * re-enters.
 */
public final class SuspendState extends ContinuationState {
    public Object result;
    public int label;
    public final Collector function;

    public SuspendState(Collector collector, CoroutineContinuation continuation) {
        super(continuation);
        this.function = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.function.collect(null, this);
    }
}
