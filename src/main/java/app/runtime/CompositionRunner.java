package app.runtime;

import app.flow.MutableFlowState;
import kotlinx.coroutines.Job;

/** Runs recompositions on its job; its state changes under stateLock. */
public final class CompositionRunner {
    public static final MutableFlowState sharedState = new MutableFlowState(null);

    public final Object stateLock = new Object();
    public final MutableFlowState runnerState = new MutableFlowState(null);
    public Job runnerJob;
    public Object workContinuation;
    public Throwable closeCause;
}
