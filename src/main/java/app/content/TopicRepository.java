package app.content;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;

import app.core.Resource;

import app.topics.query.LocalArticlesDataSource;

import app.topics.query.LocalTopicsDataSource;

import app.topics3.PushTopic;

import app.topics3.TopicsApiClient;

public final class TopicRepository {
  public final ContentFetcher fetchContinuationFactory;

  public final LocalArticlesDataSource localArticlesDataSource;

  public final LocalTopicsDataSource localTopicsDataSource;

  public final Analytics logger;

  public final TopicsApiClient topicsService;

  public TopicRepository(TopicsApiClient paramTopicsApiClient, LocalTopicsDataSource paramLocalTopicsDataSource, LocalArticlesDataSource paramLocalArticlesDataSource, Analytics paramAnalytics) {
    this.topicsService = paramTopicsApiClient;
    this.localTopicsDataSource = paramLocalTopicsDataSource;
    this.localArticlesDataSource = paramLocalArticlesDataSource;
    this.logger = paramAnalytics;
    this.fetchContinuationFactory = new ContentFetcher(0, this);
  }

  /**
   * Returns only the topic names, in source order; a resource without data yields the shared empty
   * list.
   */
  public static final List mapTopicNames(TopicRepository paramTopicRepository, Resource paramResource) {
    List data = (List)paramResource.data;
    List list;
    if (data != null) {
      Iterable iterable = (Iterable)data;
      // Capacity hint is the iterable's size when known, otherwise a default of 10.
      ArrayList names = new ArrayList<>(t6.n_2.Y(iterable, 10));
      list = names;
      for (PushTopic pushTopic : (Iterable<PushTopic>)iterable) {
        names.add(pushTopic.name);
      }
    } else {
      // Shared empty list, so callers must not add to the result.
      list = t6.t_2.s;
    }
    return list;
  }
}
