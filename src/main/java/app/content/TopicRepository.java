/*
 * Groups the topics API client, the local topic and article sources and analytics, and builds a
 * ContentFetcher bound to this repository. Static helpers turn a resource holding a list of push
 * topics into their ids or their names, both in source order.
 */
package app.content;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;

import app.core.Resource;

import app.database.ArticleDao;

import app.topics.query.LocalArticlesDataSource;

import app.topics.query.LocalTopicsDataSource;

import app.topics3.PushTopic;

import app.topics3.TopicsApiClient;

import kotlin.collections.CollectionsKt;

public final class TopicRepository {
  public final ContentFetcher contentFetcher;

  public final LocalArticlesDataSource localArticlesDataSource;

  public final LocalTopicsDataSource localTopicsDataSource;

  public final Analytics logger;

  public final TopicsApiClient topicsApiClient;

  public TopicRepository(TopicsApiClient topicsApiClient, LocalTopicsDataSource localTopicsDataSource, LocalArticlesDataSource localArticlesDataSource, Analytics logger) {
    this.topicsApiClient = topicsApiClient;
    this.localTopicsDataSource = localTopicsDataSource;
    this.localArticlesDataSource = localArticlesDataSource;
    this.logger = logger;
    // Built last, after every field is assigned, because the fetcher is handed this repository.
    this.contentFetcher = new ContentFetcher(0, this);
  }

  public final ArticleDao getArticleDao() {
    return this.localArticlesDataSource.getArticleDao();
  }

  /** The ids of the topics in the resource (what the stored and fetched articles are keyed by). */
  public final List<String> topicIds(Resource resource) {
    return topicIdsFor(this, resource);
  }

  /** The ids of the topics in the resource, in source order; empty when it has no data. */
  public static final List<String> topicIdsFor(TopicRepository repository, Resource resource) {
    List<String> ids = new ArrayList<>();
    // resource must be non-null, and its data, when present, must be an iterable of PushTopic or
    // the cast throws.
    if (resource.data != null) {
      for (PushTopic pushTopic : (Iterable<PushTopic>)resource.data) {
        ids.add(pushTopic.id);
      }
    }
    return ids;
  }

  /**
   * Walks the same list as topicIdsFor but collects names: topics with ids a and b named A and B
   * give [A, B] here and [a, b] there.
   */
  public static final List mapTopicNames(TopicRepository repository, Resource resource) {
    List data = (List)resource.data;
    List list;
    if (data != null) {
      Iterable iterable = (Iterable)data;
      // Presized to the collection's size, or to 10 when data is not a Collection.
      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      list = names;
      for (PushTopic pushTopic : (Iterable<PushTopic>)iterable) {
        names.add(pushTopic.name);
      }
    } else {
      // Kotlin's shared empty list is immutable, unlike the fresh ArrayList that topicIdsFor
      // returns, so callers must not add to it.
      list = CollectionsKt.emptyList();
    }
    return list;
  }
}
