package app.topics2;

import s6.B_2;

import app.topics3.PushTopic;

/**
 * Coroutine body that publishes the topic to topicSubscriptionResultEvent.
 */
public final class SubscribeTopicAction extends y6.i implements F6.e_2 {
    public final TopicViewModel viewModel;
    public final PushTopic topic;

    public SubscribeTopicAction(TopicViewModel topicViewModel, PushTopic pushTopic, w6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = topicViewModel;
        this.topic = pushTopic;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        SubscribeTopicAction action = (SubscribeTopicAction) s((Q6.y_2) scope, (w6.d_2) continuation);
        B_2 unit = B_2.a;
        // Runs the body at once on the new instance and returns Unit.
        action.u(unit);
        return unit;
    }

    @Override
    public final w6.d_2 s(Object obj, w6.d_2 continuation) {
        return new SubscribeTopicAction(this.viewModel, this.topic, continuation);
    }

    @Override
    public final Object u(Object obj) {
        // Rethrows if the resume value carries a failure.
        s6.a_2.e(obj);
        this.viewModel.topicSubscriptionResultEvent.k(this.topic);
        return B_2.a;
    }
}
