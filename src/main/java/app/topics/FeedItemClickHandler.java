/*
 * Routes a click on a My Feed row to one action, picked by the variant fixed at construction. For
 * variant 0 an ArticleItem's URL is opened in one of two ways. If the My Feed tab is selected, the
 * selected tab's NavController navigates to browser_fragment. Otherwise the bottom navigation
 * switches to the pushalert or browser tab, and that tab's current WebPageFragment loads the URL.
 * The other variants launch a coroutine job on the main dispatcher in the view model's scope.
 * Every path reads through the fragment's view model, and variant 0 also reads the MainScreen that
 * the view model holds.
 */
package app.topics;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.items.ArticleItem;
import app.items.TopicItem;
import app.navigation.MainScreen;
import app.topics2.WebPageFragmentArgs;

import kotlin.Unit;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.navigation.NavigationBarView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.lang.ref.Reference;

import no.pririno.newsapp.R;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.webpage.WebPageFragment;

/**
 * One click handler shared by the feed's item types; the variant fixed at construction decides
 * which item type obj must be and which action runs.
 * Variant 0 opens an article, 1 the topic choice (or sign-in), 2 applies the chosen topics and 3
 * selects a topic chip.
 */
public final class FeedItemClickHandler {
    // Selects which of the click actions below this handler performs.
    public final int variant;
    /**
     * The fragment that supplies the view model and the context; handleClick fetches the view
     * model from it on every click instead of keeping one.
     */
    public final MyFeedFragment fragment;

    public FeedItemClickHandler(MyFeedFragment myFeedFragment, int variant) {
        this.variant = variant;
        this.fragment = myFeedFragment;
    }

    /**
     * Casts obj to the type the variant expects, so a wrong item type throws ClassCastException. A
     * null item or view fails the null checks before any action runs.
     */
    public final void handleClick(View view, Object obj) {
        // Stays null unless the other-tab path of variant 0 finds a primary navigation fragment;
        // only a WebPageFragment found there receives the URL.
        Fragment primaryFragment = null;
        switch (this.variant) {
            case 0: {
                ArticleItem article = (ArticleItem) obj;
                Intrinsics.checkNotNullParameter(article, "item");
                Intrinsics.checkNotNullParameter(view, "view");
                MyFeedViewModel viewModel = this.fragment.getViewModel();
                // The URL is parsed and turned back into a string with toString, and that string
                // is what both routes pass on.
                Uri uri = Uri.parse(article.articleUrl);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                MainScreen mainScreen = viewModel.mainScreen;
                // Inside My Feed, the article is pushed as a new destination on that tab's own
                // stack. From any other tab, the URL is sent to a tab chosen by its text.
                if (mainScreen.isMyFeedSelected()) {
                    LiveData selectedNavHostFragment = mainScreen.selectedNavHostFragment;
                    if (selectedNavHostFragment == null) {
                        // The field was never set, so this throws instead of letting navigation go
                        // on with no host.
                        Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
                        throw null;
                    }
                    // A null host, or a null controller below, turns the click into a no-op.
                    NavHostFragment navHostFragment = (NavHostFragment) selectedNavHostFragment.getValue();
                    if (navHostFragment != null) {
                        NavController navController = navHostFragment.getNavController();
                        if (navController != null) {
                            String url = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                            // Packs the URL into the argument bundle that browser_fragment reads.
                            navController.navigate(R.id.browser_fragment, new WebPageFragmentArgs(6, url, false).toBundle());
                        }
                    }
                } else {
                    String url = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                    int tabId;
                    // For example, a URL with "pushalert" in it selects the pushalert nested
                    // graph; any other URL, such as a plain article link, selects the browser
                    // graph.
                    if (StringUtils.contains(url, "pushalert")) {
                        tabId = R.navigation.pushalert_nested_navigation;
                    } else {
                        tabId = R.navigation.browser_nested_navigation;
                    }
                    Reference bottomNavigationView = mainScreen.bottomNavigationView;
                    if (bottomNavigationView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                        throw null;
                    }
                    // The bar is held through a Reference, so it can be null once cleared. A null
                    // bar and a bar on a different tab both enter the branch, but a null bar is
                    // not touched.
                    NavigationBarView navigationBar = (BottomNavigationView) bottomNavigationView.get();
                    // The tab is changed only when it is not already the target, so reselecting
                    // the current tab is avoided.
                    if (navigationBar == null || navigationBar.getSelectedItemId() != tabId) {
                        Reference bottomNavigationViewRef = mainScreen.bottomNavigationView;
                        if (bottomNavigationViewRef == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                            throw null;
                        }
                        NavigationBarView selectedNavigationBar = (BottomNavigationView) bottomNavigationViewRef.get();
                        if (selectedNavigationBar != null) {
                            selectedNavigationBar.setSelectedItemId(tabId);
                        }
                    }
                    LiveData selectedNavHost = mainScreen.selectedNavHostFragment;
                    if (selectedNavHost == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
                        throw null;
                    }
                    // The host is read after the tab switch, so it is the one MainScreen publishes
                    // at that point.
                    Fragment hostFragment = (NavHostFragment) selectedNavHost.getValue();
                    if (hostFragment != null) {
                        FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            // A tab just created still has its start page pending: add it now.
                            childFragmentManager.executePendingTransactions();
                            // The primary navigation fragment is the page the tab is showing after
                            // the pending transactions run.
                            primaryFragment = childFragmentManager.getPrimaryNavigationFragment();
                        }
                    }
                    // If the tab shows any other page, or no host or fragment manager exists, the
                    // URL is dropped without notice.
                    if (primaryFragment instanceof WebPageFragment) {
                        WebPageFragment webPageFragment = (WebPageFragment) primaryFragment;
                        String pageUrl = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(pageUrl, "toString(...)");
                        webPageFragment.loadUrl(pageUrl);
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "item");
                Intrinsics.checkNotNullParameter(view, "view");
                MyFeedFragment myFeedFragment = this.fragment;
                Context context = myFeedFragment.getContext();
                if (context != null) {
                    MyFeedViewModel viewModel = myFeedFragment.getViewModel();
                    // This variant needs a Context, so a fragment that is no longer attached
                    // launches nothing.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Jobs run on the main dispatcher inside the view model's scope, so they end
                    // when the view model is cleared.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OpenTopicSelectionJob(viewModel, context, null));
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "item");
                Intrinsics.checkNotNullParameter(view, "view");
                MyFeedViewModel viewModel = this.fragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // obj is Unit here, so the job gets only the view model.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ApplyTopicsChangeJob(viewModel, null));
                return;
            }
            default: {
                // The default branch takes variant 3 and any other value, and treats each as a
                // click on a TopicItem whose job toggles that topic.
                TopicItem topic = (TopicItem) obj;
                Intrinsics.checkNotNullParameter(topic, "item");
                Intrinsics.checkNotNullParameter(view, "view");
                MyFeedViewModel viewModel = this.fragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ToggleTopicSelectionJob(viewModel, topic, null));
                return;
            }
        }
    }
}
