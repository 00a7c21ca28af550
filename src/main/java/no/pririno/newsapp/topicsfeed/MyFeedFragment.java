/*
 * Fragment for the feed screen. It inflates the shared topics layout and, once the view exists,
 * connects a list adapter, a Compose header and a scroll listener to MyFeedViewModel, which is
 * resolved lazily on first use. On start it launches a ClearCookiesContinuation on the main
 * dispatcher and LoadTopicsAction and VerifyLoginAction on the IO dispatcher, all in the view
 * model's scope, and observes loggedIn. Feed items arrive from two LiveData sources that both
 * update the same adapter, and a remote config flag decides whether subscription actions exist.
 */
package no.pririno.newsapp.topicsfeed;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.Dispatchers;

import app.analytics.Analytics;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;

import base.BaseFragment;

import app.ui.DispatchLambda;

import app.config.ConfigRepository;

import app.content.ObserverWrapper;

import databinding.TopicsFragmentBinding;

import feed.MyFeedAdapter;
import feed.SubscriptionActions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.navigation.MainScreen;
import navigation.ScrollableScreen;

import no.pririno.newsapp.R;

import app.session.SessionStore;

import app.tasks.SwitchTask;

import app.topics.ClearCookiesContinuation;
import app.topics.FeedItemClickHandler;
import app.topics.FeedScrollListener;
import app.topics.FragmentArgumentsProvider;
import app.topics.LoadTopicsAction;
import app.topics.MyFeedViewModel;
import app.topics.VerifyLoginAction;
import app.topics.ViewModelValueProvider;

import ui.FeedHeaderContent;
import ui.FeedItemsCallback;

import viewmodel.ViewModelOwnerProducer;

import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

public final class MyFeedFragment extends BaseFragment implements ScrollableScreen, app.ui.TopicsBindingHost {
    /**
     * Set in createView. Every later use asserts it is non-null, so those paths may run only while
     * the view exists.
     */
    public TopicsFragmentBinding binding;
    /**
     * logger, sessionStore and remoteConfig are read with checks that throw when they are
     * unassigned, so they must be set before onViewReady runs.
     */
    public Analytics logger;
    public SessionStore sessionStore;
    public ViewModelProvider.Factory viewModelFactory;
    public MainScreen mainScreen;
    public ConfigRepository remoteConfig;
    /**
     * Kotlin lazy that wraps the view model; nothing is created until getViewModel is first
     * called.
     */
    public final Lazy viewModelLazy;

    /**
     * Builds only the lazy. One NONE-mode lazy yields the view-model owner for both the store
     * producer and the extras producer, and the SwitchTask serves as the factory producer. NONE
     * means no locking, so first access must stay on one thread.
     */
    public MyFeedFragment() {
        Function0 switchTask = new SwitchTask(10, this);
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(0, this);
        Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(argsProvider, 1));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyFeedViewModel.class), new ViewModelValueProvider(lazy, 0), new ViewModelValueProvider(lazy, 1), switchTask);
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return the
     * cached instance.
     */
    public final MyFeedViewModel getViewModel() {
        return (MyFeedViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Inflates into the given parent and keeps the binding for the other callbacks; the root
     * coordinator layout becomes the fragment's view.
     */
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TopicsFragmentBinding inflated = TopicsFragmentBinding.inflate(inflater, viewGroup);
        this.binding = inflated;
        CoordinatorLayout root = inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onStarted() {
        this.superCalled = true;
        MyFeedViewModel viewModel = getViewModel();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // These coroutines run in the view model's scope, so they survive view recreation and are
        // cancelled only when the view model is cleared.
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearCookiesContinuation(viewModel, null));
        // Observed with the view lifecycle owner, so the observer detaches when the view is
        // destroyed; getViewLifecycleOwner throws if no view exists yet.
        getViewModel().loggedIn.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new DispatchLambda(14, this)));
        MyFeedViewModel viewModel2 = getViewModel();
        // LoadTopicsAction is launched here and again in onViewReady. Each launch is independent,
        // and the order in which these IO coroutines finish is not fixed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTopicsAction(viewModel2, null));
        MyFeedViewModel viewModel3 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifyLoginAction(viewModel3, null));
    }

    @Override
    public final void onViewReady(View view) {
        // Stays null when the remote flag is off, and the adapter and both feed callbacks then
        // receive that null.
        SubscriptionActions subscriptionActions;
        Intrinsics.checkNotNullParameter(view, "view");
        AppCompatActivity activity = requireAppCompatActivity();
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Toolbar toolbar = binding.toolbar;
        // Installs the toolbar as the activity's support action bar
        activity.setSupportActionBar(toolbar);
        requireAppCompatActivity().setTitle(getString(R.string.topics_title));
        ConfigRepository remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        // The flag is read once per onViewReady, so a changed value has effect only when the view
        // is built again.
        if (remoteConfig.config.getBoolean("is_subscription_topics_active")) {
            subscriptionActions = new SubscriptionActions(new FeedItemClickHandler(this, 1), new FeedItemClickHandler(this, 2), new FeedItemClickHandler(this, 3));
        } else {
            subscriptionActions = null;
        }
        SessionStore sessionStore = this.sessionStore;
        if (sessionStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionStore");
            throw null;
        }
        Analytics logger = this.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        MyFeedAdapter feedAdapter = new MyFeedAdapter(this, sessionStore, logger, subscriptionActions, new FeedItemClickHandler(this, 0));
        TopicsFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        requireContext();
        // Vertical linear layout; scrollToTop relies on this manager being set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding2.recyclerView.setLayoutManager(linearLayoutManager);
        TopicsFragmentBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.recyclerView.setAdapter(feedAdapter);
        // Both observers update the same adapter, this one from feedState and the next from the
        // content fetcher's result, differing only in the variant number.
        getViewModel().feedState.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new FeedItemsCallback(feedAdapter, subscriptionActions, this, 8)));
        // The articles are the content fetcher's: stored in the database, refreshed from the news API.
        ((LiveData) getViewModel().topicRepository.contentFetcher.getResult()).observe(getViewLifecycleOwner(), new ObserverWrapper(1, new FeedItemsCallback(feedAdapter, subscriptionActions, this, 9)));
        MyFeedViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTopicsAction(viewModel, null));
        TopicsFragmentBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView recyclerView = binding4.recyclerView;
        FeedScrollListener scrollListener = new FeedScrollListener(0, this);
        recyclerView.addOnScrollListener(scrollListener);
        TopicsFragmentBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ComposeView composeView = binding5.feedComposeView;
        // Disposes the composition when the view tree's lifecycle is destroyed, so the header
        // never outlives the view.
        composeView.setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        FeedHeaderContent headerContent = new FeedHeaderContent(this, 5, composeView);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(2051803209, true, headerContent));
        Analytics logger2 = this.logger;
        if (logger2 != null) {
            // The screen-view event is logged on every call of onViewReady.
            logger2.logEvent("SYSTEM_MY-FEED-SCREEN_VIEW", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    /**
     * Reselecting the tab does nothing here; scrolling back up goes through scrollToTop instead.
     */
    @Override
    public final void onReselected() {
    }

    @Override
    public final boolean hasBackNavigation() {
        // Top-level screen: it reports no back navigation and, below, no fullscreen mode.
        return false;
    }

    @Override
    public final void onHidden() {
    }

    /**
     * True once the list is offset from the top by any amount: an offset of 0 means the list is at
     * the top, and 1 or more counts as scrolled.
     */
    @Override
    public final boolean isScrolled() {
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.recyclerView.computeVerticalScrollOffset() > 0;
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void scrollToTop() {
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        // Smooth-scrolls to the first item unless layout is suppressed
        if (!recyclerView.isLayoutSuppressed()) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Logs an error instead of throwing when no layout manager is attached.
            if (layoutManager == null) {
                Log.e("RecyclerView",
                        "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            } else {
                // Target position 0 with a null state starts an animated scroll to the first item.
                layoutManager.smoothScrollToPosition(recyclerView, null, 0);
            }
        }
    }

    /**
     * Returns null before createView has run, since the field starts out null.
     */
    @Override
    public final TopicsFragmentBinding getBinding() {
        return this.binding;
    }
}
