package app.content;

import app.topics.query.LocalArticlesDataSource;

import w6.d_2;

import y6.c_2;

public final class ArticlesContinuation extends c_2 {
  public LocalArticlesDataSource articles;

  public TopicRepository repository;

  public Object input;

  public int state;

  public final ContentFetcher owner;

  public ArticlesContinuation(ContentFetcher paramContentFetcher, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramContentFetcher;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // Setting the sign bit marks this frame as resumed, so the owner method reuses it instead of
    // allocating a new one.
    this.state |= Integer.MIN_VALUE;
    // Re-enters loadState with this frame, which carries the saved locals and resumption state.
    return this.owner.loadState(this);
  }
}
