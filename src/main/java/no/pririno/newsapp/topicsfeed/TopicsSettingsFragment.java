/*
 * Fragment for the subscription settings screen. It shares the topics layout, links its toolbar to
 * the navigation controller of the currently selected tab and renders Compose content. On resume
 * it rebinds the list, shows an indefinite snackbar when app notifications are off and runs the
 * token check again; on pause it dismisses that snackbar. ensureNotificationChannelEnabled decides
 * whether a topic's notifications can be shown, and otherwise opens the system settings page for
 * the app or for the topic's channel and returns false.
 */
package no.pririno.newsapp.topicsfeed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.analytics.Analytics;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import androidx.navigation.ui.NavigationUI;
import com.google.android.material.snackbar.SnackbarContentLayout;

import databinding.TopicsFragmentBinding;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.FragmentClickListener;

import app.navigation.MainScreen;

import kotlin.jvm.functions.Function2;

import no.pririno.newsapp.R;

import app.article.NotificationHelper;
import app.article.TopicsSyncManager;

import app.topics3.PushTopic;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.tasks.SwitchTask;

import app.topics.FragmentArgumentsProvider;
import app.topics.TopicToggleHandler;
import app.topics.TopicsSettingsCoroutine;
import app.topics.TopicsViewModel;
import app.topics.ViewModelValueProvider;

import viewmodel.ViewModelOwnerProducer;

import java.util.Set;

import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

public final class TopicsSettingsFragment extends BaseFragment {
    /**
     * Set in createView and asserted to be non-null wherever it is used.
     */
    public TopicsFragmentBinding binding;
    /**
     * Read with a check that throws when it is unassigned, so it must be set before onResumed
     * runs.
     */
    public TopicsSyncManager topicsSyncManager;
    /**
     * Accessed only through getNotificationHelper, which throws if it is unassigned.
     */
    public NotificationHelper notificationHelper;
    /**
     * Must be assigned before onViewReady, which throws otherwise.
     */
    public Analytics logger;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Its selectedNavHostFragment must hold a value by the time onViewReady runs, or that method
     * throws.
     */
    public MainScreen mainScreen;
    /**
     * The last permission snackbar built in onResumed, kept so that onPaused can dismiss it; each
     * resume with notifications off replaces it with a new one.
     */
    public Snackbar snackbar;
    /**
     * Resolves TopicsViewModel on first access; no view model exists until then.
     */
    public final Lazy viewModelLazy;

    /**
     * Same lazy wiring as the feed fragment but for TopicsViewModel, with producer variants 2 and
     * 3 and SwitchTask 11; NONE mode means first access must stay on one thread.
     */
    public TopicsSettingsFragment() {
        Function0 switchTask = new SwitchTask(11, this);
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(1, this);
        Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(argsProvider, 2));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicsViewModel.class), new ViewModelValueProvider(lazy, 2), new ViewModelValueProvider(lazy, 3), switchTask);
    }

    /**
     * Inflates the same layout binding as the feed screen and keeps it for the lifecycle
     * callbacks.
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
        // Uses the fragment's lifecycle scope rather than a view model scope, so the coroutine is
        // cancelled when the fragment is destroyed. The empty context keeps the scope's
        // main-thread dispatcher.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicsSettingsCoroutine(this, null));
    }

    @Override
    public final void onResumed() {
        this.superCalled = true;
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Rebinding every row on resume refreshes the list when the user comes back, for example
        // from the settings pages opened by ensureNotificationChannelEnabled; if no adapter is
        // attached, this step is skipped.
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The notification check applies only from API 26; below that no snackbar is ever shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getNotificationHelper().notificationManager.areNotificationsEnabled()) {
            View rootView = requireView();
            // LENGTH_INDEFINITE keeps the snackbar up until its action or onPaused dismisses it.
            Snackbar permissionSnackbar = Snackbar.make(rootView, rootView.getResources().getText(R.string.subscription_list_notification_no_permission), Snackbar.LENGTH_INDEFINITE);
            permissionSnackbar.setAction(R.string.notification_on, new FragmentClickListener(3, this));
            // The action color is applied on the next line by taking the snackbar view's first
            // child as its content layout and recoloring that layout's action view.
            int actionColor = ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark);
            ((SnackbarContentLayout) ((ViewGroup) permissionSnackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
            // Stored before show so that onPaused can reach it.
            this.snackbar = permissionSnackbar;
            permissionSnackbar.show();
        }
        TopicsSyncManager topicsSyncManager = this.topicsSyncManager;
        if (topicsSyncManager != null) {
            // FCM token checks run again on every resume.
            topicsSyncManager.checkFcmToken();
        } else {
            // Throws when the manager was never assigned; by then any snackbar above has already
            // been shown.
            Intrinsics.throwUninitializedPropertyAccessException("topicsSyncManager");
            throw null;
        }
    }

    @Override
    public final void onPaused() {
        this.superCalled = true;
        BaseTransientBottomBar snackbar = this.snackbar;
        // Dismisses the snackbar if it is still shown or queued
        if (snackbar != null) {
            boolean shownOrQueued;
            // isShownOrQueued covers both a visible snackbar and one still waiting in the queue,
            // so a pending one is cancelled as well.
            shownOrQueued = snackbar.isShownOrQueued();
            if (shownOrQueued) {
                BaseTransientBottomBar currentSnackbar = this.snackbar;
                if (currentSnackbar != null) {
                    currentSnackbar.dismiss();
                }
            }
        }
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainScreen mainScreen = this.mainScreen;
        if (mainScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainScreen");
            throw null;
        }
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Throws when the main screen's LiveData is not initialized, and the value check below
        // throws when no tab fragment is selected.
        LiveData selectedNavHostFragment = mainScreen.selectedNavHostFragment;
        if (selectedNavHostFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
            throw null;
        }
        Object navHostFragment = selectedNavHostFragment.getValue();
        Intrinsics.checkNotNull(navHostFragment);
        // Connects the toolbar to the selected tab's navigation controller
        NavController navController = ((NavHostFragment) navHostFragment).getNavController();
        NavGraph graph = navController.getGraph();
        // Only the graph's start destination counts as top level, so the toolbar shows an up arrow
        // on every other destination of that graph.
        HashSet topLevelDestinationIds = new HashSet<>();
        topLevelDestinationIds.add(NavGraph.Companion.findStartDestination(graph).getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder((Set<Integer>) topLevelDestinationIds).build();
        // From here on, navigation changes drive the toolbar's title and up button for the
        // selected tab's graph.
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        TopicsFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ComposeView composeView = binding2.topicsComposeView;
        // The composition is disposed with the view tree's lifecycle, so the Compose content ends
        // with the view.
        composeView.setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1625510697, true, new TopicToggleHandler(this, 2)));
        Analytics logger = this.logger;
        if (logger != null) {
            // Logged on every call of onViewReady.
            logger.logEvent("SYSTEM_SUBSCRIPTION-CENTER-SCREEN_VIEW", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    /**
     * Shared accessor that throws an uninitialized-property exception rather than returning null.
     */
    public final NotificationHelper getNotificationHelper() {
        NotificationHelper notificationHelper = this.notificationHelper;
        if (notificationHelper != null) {
            return notificationHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
        throw null;
    }

    /**
     * Returns true when the topic's notifications can be shown; otherwise it opens a settings page
     * and returns false. Example: on API 33 with notifications on and the channel at
     * IMPORTANCE_DEFAULT the result is true, while the same channel at IMPORTANCE_NONE opens that
     * channel's settings and returns false.
     */
    public final boolean ensureNotificationChannelEnabled(PushTopic pushTopic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // App-wide notifications are off: the user is sent to the app notification settings
            // and false is returned without checking the channel.
            if (!getNotificationHelper().notificationManager.areNotificationsEnabled()) {
                NotificationHelper notificationHelper = getNotificationHelper();
                Activity activity = getActivity();
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context = notificationHelper.context;
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                // With no attached activity, the helper's context starts the page. Starting from a
                // non-activity context needs FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK is set along
                // with it.
                if (activity == null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else {
                    activity.startActivity(intent);
                }
                return false;
            }
            NotificationHelper channelsHelper = getNotificationHelper();
            String channelId = pushTopic.notificationChannelId;
            Intrinsics.checkNotNullParameter(channelId, "notificationChannelId");
            NotificationChannel notificationChannel = channelsHelper.notificationManager.getNotificationChannel(channelId);
            // A channel that does not exist yet counts as enabled; only a channel set to
            // IMPORTANCE_NONE is treated as blocked.
            if (notificationChannel == null || notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                return true;
            }
            NotificationHelper channelHelper = getNotificationHelper();
            Activity activity = getActivity();
            String blockedChannelId = pushTopic.notificationChannelId;
            Intrinsics.checkNotNullParameter(blockedChannelId, "notificationChannelId");
            // Opens the settings page for this one channel, identified by package name and channel
            // id.
            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            Context context = channelHelper.context;
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", blockedChannelId);
            if (activity == null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return false;
            }
            activity.startActivity(intent);
            return false;
        }
        // Below API 26 no check is made, and the topic is always allowed.
        return true;
    }
}
