package app.content;

import w6.d_2;

import y6.c_2;

public final class RepositoryLoadContinuation extends c_2 {
  public TopicSubscriptionUpdater store;

  public Object input;

  public int state;

  public final TopicSubscriptionUpdater owner;

  public RepositoryLoadContinuation(TopicSubscriptionUpdater paramTopicSubscriptionUpdater, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramTopicSubscriptionUpdater;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // Flag bit marks a resume of updateIncentiveImpressionsLimit; its null argument is replaced by
    // values held in the frame.
    this.state |= Integer.MIN_VALUE;
    return this.owner.updateIncentiveImpressionsLimit(null, this);
  }
}
