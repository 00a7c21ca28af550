/*
 * Resume state for the suspending TopicViewModel.findFirstTopic; the fields keep its locals across
 * suspension points.
 */
package app.topics2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicViewModelContinuation extends ContinuationImpl {
    public int label;
    public TopicViewModel viewModel;
    public String[] values;
    public int index;
    public int count;
    public Object result;
    public final TopicViewModel owner;

    public TopicViewModelContinuation(TopicViewModel topicViewModel, Continuation continuation) {
        super(continuation);
        this.owner = topicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the next findFirstTopic call as a resumption of this
        // continuation; findFirstTopic is re-entered with this object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return TopicViewModel.findFirstTopic(this.owner, null, this);
    }
}
