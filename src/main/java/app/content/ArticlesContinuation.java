/*
 * Suspension frame for ContentFetcher.loadState: articles and repository keep values across a
 * suspension point, and invokeSuspend stores the resumed result and re-enters loadState with this
 * frame.
 */
package app.content;

import app.topics.query.LocalArticlesDataSource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticlesContinuation extends ContinuationImpl {
  public LocalArticlesDataSource articles;

  public TopicRepository repository;

  public Object input;

  public int state;

  public final ContentFetcher owner;

  public ArticlesContinuation(ContentFetcher paramContentFetcher, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramContentFetcher;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.input = paramObject;
    // The sign bit marks a resume, so loadState continues from its saved label.
    this.state |= Integer.MIN_VALUE;
    return this.owner.loadState(this);
  }
}
