package app.topics2;

/**
 * Holds the suspended state of TopicViewModel.findFirstTopic across resumptions.
 */
public final class TopicViewModelContinuation extends y6.c_2 {
    public int label;
    public TopicViewModel viewModel;
    public String[] values;
    public int index;
    public int count;
    public Object result;
    public final TopicViewModel owner;

    public TopicViewModelContinuation(TopicViewModel topicViewModel, w6.d_2 continuation) {
        super(continuation);
        this.owner = topicViewModel;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets the top bit of label so the resumed call reuses this frame.
        this.label |= 0x80000000;
        return TopicViewModel.findFirstTopic(this.owner, null, this);
    }
}
