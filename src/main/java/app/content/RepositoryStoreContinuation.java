package app.content;

import w6.d_2;

import y6.c_2;

public final class RepositoryStoreContinuation extends c_2 {
  public TopicSubscriptionUpdater store;

  public Object input;

  public int state;

  public final TopicSubscriptionUpdater owner;

  public RepositoryStoreContinuation(TopicSubscriptionUpdater paramTopicSubscriptionUpdater, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramTopicSubscriptionUpdater;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // Flag bit marks a resume of the same updateIncentiveImpressionsCount call; the null argument
    // is restored from the frame.
    this.state |= Integer.MIN_VALUE;
    return this.owner.updateIncentiveImpressionsCount(null, this);
  }
}
