/*
 * Keeps the My Feed dependencies and two LiveData values, the feed state and the login state, and
 * turns articles into ArticleItem rows. showArticles merges articles stored locally into the
 * current feed state and looks up topic names in the local topic store. toArticleItems maps
 * article models from the API to the same row type.
 */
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
 * The My Feed view model: holds the feed state and the login state as LiveData; the feed state
 * starts not loading with three empty lists, the login state null until checked.
 */
public final class MyFeedViewModel extends ViewModel {

    public final ApiConfig apiConfig;
    public final AuthRepository authRepository;
    /**
     * The same MainScreen that FeedItemClickHandler navigates through for article clicks.
     */
    public final MainScreen mainScreen;
    /** The login state clearCookiesIfLoggedOut writes (true: logged in), as My Feed observes it. */
    public final MutableLiveData loggedIn;
    public final TokenVerifier tokenVerifier;
    public final TopicRepository topicRepository;
    public final TopicsApiClient topicsApiClient;
    public final UserSettings userSettings;
    public final TopicSubscriptionUpdater subscriptionUpdater;
    public final app.topics3.TopicRepository topicsClient;
    /** The feed state, as My Feed's list observes it. */
    public final MutableLiveData<FeedState> feedState;

    /**
     * Each dependency is checked for null first, so a missing one throws before any field is set.
     */
    public MyFeedViewModel(TopicSubscriptionUpdater subscriptionUpdater, app.topics3.TopicRepository topicsClient, TopicRepository topicRepository, UserSettings userSettings, ApiConfig apiConfig, AuthRepository authRepository, TopicsApiClient topicsApiClient, MainScreen mainScreen, TokenVerifier tokenVerifier) {
        Intrinsics.checkNotNullParameter(subscriptionUpdater, "subscriptionUpdater");
        Intrinsics.checkNotNullParameter(topicsClient, "topicsClient");
        Intrinsics.checkNotNullParameter(topicRepository, "topicRepository");
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(apiConfig, "apiConfig");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(topicsApiClient, "topicsApiClient");
        Intrinsics.checkNotNullParameter(mainScreen, "mainScreen");
        Intrinsics.checkNotNullParameter(tokenVerifier, "tokenVerifier");
        this.subscriptionUpdater = subscriptionUpdater;
        this.topicsClient = topicsClient;
        this.topicRepository = topicRepository;
        this.userSettings = userSettings;
        this.apiConfig = apiConfig;
        this.authRepository = authRepository;
        this.topicsApiClient = topicsApiClient;
        this.mainScreen = mainScreen;
        this.tokenVerifier = tokenVerifier;
        this.feedState = new MutableLiveData(new FeedState(false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        this.loggedIn = new MutableLiveData(null);
    }

    /**
     * Puts the content fetcher's stored articles (newest first) into the feed state as its article
     * rows; the topic name is the stored topic's, else the topic id.
     */
    public final void showArticles(Resource resource) {
        // This method depends on the feed state having a current value; the constructor sets one.
        FeedState state = this.feedState.getValue();
        // A null resource, or a resource with null data, gives an empty article list instead of a
        // failure.
        List<Article> stored = resource == null || resource.data == null ? CollectionsKt.emptyList() : (List<Article>) resource.data;
        // Topic names come from the current value of the locally stored topics, with the same
        // empty fallback for null.
        Resource storedTopics = topicRepository.localTopicsDataSource.topics().getValue();
        List<PushTopic> topics = storedTopics == null || storedTopics.data == null ? CollectionsKt.emptyList() : (List<PushTopic>) storedTopics.data;
        // The list is sized to the number of stored articles, since each one becomes exactly one
        // row.
        ArrayList items = new ArrayList(stored.size());
        for (Article article : stored) {
            String topicName = article.topicId;
            // The loop never breaks, so with duplicate ids the last match wins. With no match the
            // name stays the topic id. For example, topicId "t1" and topics [("t1", "Sport")] give
            // "Sport".
            for (PushTopic topic : topics) {
                if (topic.id.equals(article.topicId)) {
                    topicName = topic.name;
                }
            }
            items.add(new ArticleItem(article.id, article.title, article.timestamp, article.imageUrl, article.articleUrl, article.premium, article.numberOfTopics, article.topicId, topicName));
        }
        // Only the article rows are replaced; the loading flag and both topic lists carry over.
        // LiveData.setValue must run on the main thread.
        this.feedState.setValue(new FeedState(state.isLoading, state.feedTopics, state.feedHeaderTopics, items));
    }

    /**
     * Maps each API article to a row. A null list gives an empty list, and an article whose
     * selected topic is null throws NullPointerException.
     */
    public static List<ArticleItem> toArticleItems(List articles) {
        if (articles == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<ArticleApiModel> list = (Iterable<ArticleApiModel>) articles;
        // The capacity is the list's size when it is a Collection, else 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ArticleApiModel article : list) {
            arrayList.add(new ArticleItem(article.getArticle_id(), article.getTitle(), article.getTimestamp(), article.getImage_url(), article.getArticle_url(), article.getPremium(), article.getNumberOfTopics(), article.getSelected_topic().getId(), article.getSelected_topic().getName()));
        }
        return arrayList;
    }
}
