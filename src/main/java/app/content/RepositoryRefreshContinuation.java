/*
 * Suspension frame for TopicSubscriptionUpdater.updateIsSilent: store carries the updater across a
 * suspension point, and invokeSuspend saves the result, flags the resume in the sign bit of state
 * and re-enters with a null first argument.
 */
package app.content;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryRefreshContinuation extends ContinuationImpl {
  public TopicSubscriptionUpdater store;

  public Object input;

  public int state;

  public final TopicSubscriptionUpdater owner;

  public RepositoryRefreshContinuation(TopicSubscriptionUpdater paramTopicSubscriptionUpdater, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramTopicSubscriptionUpdater;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.input = paramObject;
    this.state |= Integer.MIN_VALUE;
    return this.owner.updateIsSilent(null, this);
  }
}
