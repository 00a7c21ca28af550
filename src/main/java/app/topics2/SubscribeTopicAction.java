/*
 * Coroutine body that hands one PushTopic to the view model's subscriptionEvents LiveData, from
 * which observers receive it. It never suspends, so one invokeSuspend call does all the work.
 */
package app.topics2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.topics3.PushTopic;

/**
 * Coroutine body that publishes the topic to subscriptionEvents.
 */
public final class SubscribeTopicAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopicViewModel viewModel;
    public final PushTopic topic;

    public SubscribeTopicAction(TopicViewModel topicViewModel, PushTopic pushTopic, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicViewModel;
        this.topic = pushTopic;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy for the given continuation, runs it at once and returns Unit.
        SubscribeTopicAction action = (SubscribeTopicAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeTopicAction(this.viewModel, this.topic, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue throws unless it is called on the main thread, and it notifies active
        // observers on every call, even when the same topic is set twice.
        this.viewModel.getSubscriptionEvents().setValue(this.topic);
        return Unit.INSTANCE;
    }
}
