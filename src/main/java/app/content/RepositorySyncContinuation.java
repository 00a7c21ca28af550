package app.content;

import w6.d_2;

import y6.c_2;

public final class RepositorySyncContinuation extends c_2 {
  public String key;

  public TopicSubscriptionUpdater store;

  public Object input;

  public int state;

  public final TopicSubscriptionUpdater owner;

  public boolean force;

  public RepositorySyncContinuation(TopicSubscriptionUpdater paramTopicSubscriptionUpdater, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramTopicSubscriptionUpdater;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // Resuming passes null and false; the real key and force come from the fields saved in this
    // frame.
    this.state |= Integer.MIN_VALUE;
    return this.owner.updateIsSubscribed(null, false, this);
  }
}
