package app.topics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.topics3.ApiConfig;
import app.content.TokenVerifier;
import app.content.TopicRepository;
import app.content.TopicSubscriptionUpdater;
import app.core.Resource;
import app.core.UserSettings;
import app.database.Article;
import app.items.ArticleItem;
import app.navigation.MainScreen;
import app.topics3.ArticleApiModel;
import app.topics3.PushTopic;
import app.topics3.TopicsApiClient;
import auth.AuthRepository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds feed state and article list as LiveData; state starts not loading with three empty lists,
 * articles start null until loaded.
 */
public final class TopicsViewModel2 extends ViewModel {

    public final ApiConfig apiConfig;
    public final AuthRepository authenticatorService;
    public final MainScreen navigation;
    public final MutableLiveData articlesLiveData;
    public final MutableLiveData<FeedState> stateLiveData;
    public final TokenVerifier loginRepository;
    public final TopicRepository articleRepository;
    public final TopicsApiClient topicsService;
    public final UserSettings storageUtils;
    public final TopicSubscriptionUpdater topicRepository;
    public final app.topics3.TopicRepository topicsClient;
    public final MutableLiveData state;
    public final MutableLiveData articles;
    /** The login state clearCookiesIfLoggedOut writes (true: logged in), as My Feed observes it. */
    public final MutableLiveData status;
    /** The feed state, as My Feed's list observes it. */
    public final MutableLiveData<FeedState> feedItems;

    public TopicsViewModel2(TopicSubscriptionUpdater topicRepository, app.topics3.TopicRepository topicsClient, TopicRepository articleRepository, UserSettings storageUtils, ApiConfig apiConfig, AuthRepository authenticatorService, TopicsApiClient topicsService, MainScreen navigation, TokenVerifier loginRepository) {
        Intrinsics.checkNotNullParameter(topicRepository, "topicRepository");
        Intrinsics.checkNotNullParameter(topicsClient, "topicsClient");
        Intrinsics.checkNotNullParameter(articleRepository, "articleRepository");
        Intrinsics.checkNotNullParameter(storageUtils, "storageUtils");
        Intrinsics.checkNotNullParameter(apiConfig, "apiConfig");
        Intrinsics.checkNotNullParameter(authenticatorService, "authenticatorService");
        Intrinsics.checkNotNullParameter(topicsService, "topicsService");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.topicRepository = topicRepository;
        this.topicsClient = topicsClient;
        this.articleRepository = articleRepository;
        this.storageUtils = storageUtils;
        this.apiConfig = apiConfig;
        this.authenticatorService = authenticatorService;
        this.topicsService = topicsService;
        this.navigation = navigation;
        this.loginRepository = loginRepository;
        this.stateLiveData = new MutableLiveData(new FeedState(false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // The public fields alias the mutable ones, so writes to either are seen through both.
        this.state = this.stateLiveData;
        this.articlesLiveData = new MutableLiveData(null);
        this.articles = this.articlesLiveData;
        this.status = this.articlesLiveData;
        this.feedItems = this.stateLiveData;
    }

    /**
     * Puts the content fetcher's stored articles (newest first) into the feed state as its article
     * rows; the topic name is the stored topic's, else the topic id.
     */
    public final void showArticles(Resource resource) {
        FeedState state = this.stateLiveData.getValue();
        List<Article> stored = resource == null || resource.data == null ? CollectionsKt.emptyList() : (List<Article>) resource.data;
        Resource storedTopics = articleRepository.getTopicStore().topics().getValue();
        List<PushTopic> topics = storedTopics == null || storedTopics.data == null ? CollectionsKt.emptyList() : (List<PushTopic>) storedTopics.data;
        ArrayList items = new ArrayList(stored.size());
        for (Article article : stored) {
            String topicName = article.topicId;
            for (PushTopic topic : topics) {
                if (topic.id.equals(article.topicId)) {
                    topicName = topic.name;
                }
            }
            items.add(new ArticleItem(article.id, article.title, article.timestamp, article.imageUrl, article.articleUrl, article.premium, article.numberOfTopics, article.topicId, topicName));
        }
        this.stateLiveData.setValue(new FeedState(state.isLoading, state.feedTopics, state.feedHeaderTopics, items));
    }

    /**
     * Null input yields an empty list, never null.
     */
    public static List toArticleItems(List articles) {
        if (articles == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<ArticleApiModel> list = (Iterable<ArticleApiModel>) articles;
        // Presizes from the list's size when known, falling back to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ArticleApiModel article : list) {
            // Assumes every article has a selected topic; a null one throws here.
            arrayList.add(new ArticleItem(article.getArticle_id(), article.getTitle(), article.getTimestamp(), article.getImage_url(), article.getArticle_url(), article.getPremium(), article.getNumberOfTopics(), article.getSelected_topic().getId(), article.getSelected_topic().getName()));
        }
        return arrayList;
    }
}
