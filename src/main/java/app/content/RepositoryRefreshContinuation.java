package app.content;

import w6.d_2;

import y6.c_2;

public final class RepositoryRefreshContinuation extends c_2 {
  public TopicSubscriptionUpdater store;

  public Object input;

  public int state;

  public final TopicSubscriptionUpdater owner;

  public RepositoryRefreshContinuation(TopicSubscriptionUpdater paramTopicSubscriptionUpdater, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramTopicSubscriptionUpdater;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // Flag bit marks a resume; updateIsSilent takes its real argument from this frame, not the
    // null.
    this.state |= Integer.MIN_VALUE;
    return this.owner.updateIsSilent(null, this);
  }
}
