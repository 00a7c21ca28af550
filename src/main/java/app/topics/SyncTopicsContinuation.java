/*
 * Suspension state for TopicsViewModel.syncTopics: its fields hold the values kept across
 * suspension points, and resuming stores the result and calls syncTopics again with this object.
 */
package app.topics;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTopicsContinuation extends ContinuationImpl {
    public TopicsViewModel viewModel;
    public ArrayList collected;
    public Object result;
    public int label;

    public final TopicsViewModel owner;

    public SyncTopicsContinuation(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = topicsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its low bits, the resume point, as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.syncTopics(this);
    }
}
