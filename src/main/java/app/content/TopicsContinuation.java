package app.content;

import app.core.ResourceFactory;

import app.topics3.TopicsApiClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
  public TopicsApiClient repository;

  public TopicRepository articleSource;

  public ResourceFactory topicsSource;

  public Object input;

  public int state;

  public final ContentFetcher owner;

  public TopicsContinuation(ContentFetcher paramContentFetcher, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramContentFetcher;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.input = paramObject;
    // The sign bit flags a resume; fetchResource reads state with that bit set and continues from the
    // saved label.
    this.state |= Integer.MIN_VALUE;
    // Resumes fetchResource through this same frame rather than starting a fresh call.
    return this.owner.fetchResource(this);
  }
}
