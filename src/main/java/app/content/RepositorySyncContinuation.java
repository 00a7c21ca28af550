/*
 * Suspension frame for TopicSubscriptionUpdater.updateIsSubscribed: key, force and store keep the
 * call's values across a suspension point, and invokeSuspend saves the result, flags the resume in
 * the sign bit of state and re-enters with null and false.
 */
package app.content;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySyncContinuation extends ContinuationImpl {
  public String key;

  public TopicSubscriptionUpdater store;

  public Object input;

  public int state;

  public final TopicSubscriptionUpdater owner;

  public boolean force;

  public RepositorySyncContinuation(TopicSubscriptionUpdater paramTopicSubscriptionUpdater, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramTopicSubscriptionUpdater;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.input = paramObject;
    this.state |= Integer.MIN_VALUE;
    return this.owner.updateIsSubscribed(null, false, this);
  }
}
