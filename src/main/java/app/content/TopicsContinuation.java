package app.content;

import app.core.ResourceFactory;

import app.topics3.TopicsApiClient;

import w6.d_2;

import y6.c_2;

public final class TopicsContinuation extends c_2 {
  public TopicsApiClient repository;

  public TopicRepository articleSource;

  public ResourceFactory topicsSource;

  public Object input;

  public int state;

  public final ContentFetcher owner;

  public TopicsContinuation(ContentFetcher paramContentFetcher, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramContentFetcher;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // The sign bit flags a resume; saveState reads state with that bit set and continues from the
    // saved label.
    this.state |= Integer.MIN_VALUE;
    // Resumes saveState through this same frame rather than starting a fresh call.
    return this.owner.fetchResource(this);
  }
}
