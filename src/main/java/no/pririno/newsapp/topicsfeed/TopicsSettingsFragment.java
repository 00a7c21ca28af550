package no.pririno.newsapp.topicsfeed;

import B4.h_2;

import H0.p_2;

import H7.o_2;

import Q6.A_2;
import Q6.I_2;
import Q6.s0_2;

import androidx.lifecycle.ViewModelProvider;

import V6.n_2;

import X1.D_2;
import X1.F_2;

import analytics.Analytics;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.C_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.bumptech.glide.e_2;
import com.google.android.material.snackbar.SnackbarContentLayout;

import databinding.TopicsFragmentBinding;

import i2.J_2;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import jvm.Intrinsics;
import jvm.Reflection;

import listeners.FragmentClickListener;

import app.navigation.MainScreen;

import navigation.Navigator;

import no.pririno.newsapp.R;

import app.article.NotificationHelper;
import app.article.TopicsSyncManager;

import app.topics3.PushTopic;

import snackbar.BaseTransientBottomBar;
import snackbar.Snackbar;

import app.tasks.SwitchTask;

import app.topics.FragmentArgumentsProvider;
import app.topics.TopicToggleHandler;
import app.topics.TopicsSettingsCoroutine;
import app.topics.TopicsViewModel;
import app.topics.ViewModelValueProvider;

import viewmodel.ViewModelOwnerProducer;

import w6.i;

import z0.p0_2;

/**
 * Screen for choosing push topics; checks notification permission on resume and registers the push
 * topics.
 */
public final class TopicsSettingsFragment extends BaseFragment {
    public TopicsFragmentBinding binding;
    public TopicsSyncManager firebasePushRegistrationService;
    public NotificationHelper notificationUtil;
    public Analytics logger;
    public ViewModelProvider.Factory viewModelFactory;
    public Navigator navigation;
    public Snackbar snackbar;
    public final p_2 viewModelDelegate;

    public TopicsSettingsFragment() {
        SwitchTask switchTask = new SwitchTask(11, this);
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(1, this);
        s6.h_2 lazy = s6.a_2.c(s6.i.NONE, new ViewModelOwnerProducer(argsProvider, 2));
        this.viewModelDelegate = X4.b_2.p(this, Reflection.getOrCreateKotlinClass(TopicsViewModel.class), new ViewModelValueProvider(lazy, 2), new ViewModelValueProvider(lazy, 3), switchTask);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TopicsFragmentBinding inflated = TopicsFragmentBinding.inflate(inflater, viewGroup);
        this.binding = inflated;
        CoordinatorLayout root = (CoordinatorLayout) inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void N() {
        this.V = true;
        x_2 lifecycle = this.f0;
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        q_2 scope;
        // Reuses the lifecycle's coroutine scope or atomically installs a new one
        search:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            scope = (q_2) scopeRef.get();
            if (scope != null) {
                break;
            }
            s0_2 job = A_2.b();
            X6.d_2 defaultDispatcher = I_2.a;
            i scopeContext = I6.a_2.f0(job, n_2.a.x);
            scope = new q_2(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    X6.d_2 launchDefaultDispatcher = I_2.a;
                    // Runs once, only for the scope that won the race.
                    A_2.s(scope, n_2.a.x, 0, new androidx.lifecycle.p_2(scope, null), 2);
                    break search;
                }
            } while (scopeRef.get() == null);
        }
        // The settings coroutine is tied to the fragment lifecycle, so it is cancelled when the
        // fragment is destroyed.
        A_2.s(scope, null, 0, new TopicsSettingsCoroutine(this, null), 3);
    }

    @Override
    public final void P() {
        this.V = true;
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        J_2 adapter = ((RecyclerView) binding.recyclerView).getAdapter();
        if (adapter != null) {
            // Forces a full rebind so toggles reflect settings the user may have changed outside
            // the app.
            adapter.a.b();
        }
        // Notification channels and the settings screens used here need API 26 or later; below
        // that no snackbar is shown.
        if (Build.VERSION.SDK_INT >= 26 && !getNotificationUtil().notificationManager.areNotificationsEnabled()) {
            View rootView = W();
            int[] snackbarAttrs = Snackbar.C;
            // Duration -2 keeps the snackbar visible until dismissed or the action is tapped.
            Snackbar permissionSnackbar = Snackbar.make(rootView, rootView.getResources().getText(R.string.subscription_list_notification_no_permission), -2);
            permissionSnackbar.setAction(R.string.notification_on, new FragmentClickListener(3, this));
            int actionColor = j1.b_2.a(V(), android.R.color.holo_green_dark);
            ((SnackbarContentLayout) permissionSnackbar.view.getChildAt(0)).getActionView().setTextColor(actionColor);
            // Kept so the pause callback can dismiss it.
            this.snackbar = permissionSnackbar;
            permissionSnackbar.show();
        }
        TopicsSyncManager topicsSyncManager = this.firebasePushRegistrationService;
        if (topicsSyncManager != null) {
            // Push topics are registered again on every resume.
            topicsSyncManager.register();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebasePushRegistrationService");
            throw null;
        }
    }

    @Override
    public final void Q() {
        this.V = true;
        BaseTransientBottomBar snackbar = this.snackbar;
        // Dismisses the snackbar if it is still shown or queued
        if (snackbar != null) {
            o_2 snackbarManager = o_2.q();
            h_2 callback = snackbar.managerCallback;
            boolean shownOrQueued;
            synchronized (snackbarManager.s) {
                shownOrQueued = snackbarManager.r(callback);
            }
            if (shownOrQueued) {
                BaseTransientBottomBar currentSnackbar = this.snackbar;
                if (currentSnackbar != null) {
                    // Event code 3 is passed as the dismiss reason.
                    currentSnackbar.dispatchDismiss(3);
                }
            }
        }
    }

    @Override
    public final void R(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Navigator navigation = this.navigation;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        TopicsFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Toolbar toolbar = (Toolbar) binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        C_2 selectedNavHostFragment = ((MainScreen) navigation).selectedNavHostFragment;
        if (selectedNavHostFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNavHostFragment");
            throw null;
        }
        Object navHostFragment = selectedNavHostFragment.d();
        Intrinsics.checkNotNull(navHostFragment);
        // Connects the toolbar to the selected tab's navigation controller
        F_2 navController = ((Z1.l_2) navHostFragment).b0();
        D_2 graph = navController.i();
        HashSet topLevelDestinationIds = new HashSet<>();
        int graphConstant = D_2.H;
        // Only the graph's start destination counts as top level, so every other destination shows
        // an up arrow.
        topLevelDestinationIds.add(e_2.o(graph).z);
        b2.b_2 fallback = new b2.b_2();
        P.a_2 appBarConfiguration = new P.a_2(topLevelDestinationIds, fallback);
        b2.c_2 destinationListener = new b2.c_2(toolbar, appBarConfiguration);
        navController.p.add(destinationListener);
        t6.j_2 backQueue = navController.g;
        // Applies the current destination at once, since the listener fires only on later changes.
        if (!backQueue.isEmpty()) {
            X1.k_2 lastEntry = (X1.k_2) backQueue.last();
            destinationListener.a(navController, lastEntry.t, lastEntry.b());
        }
        toolbar.setNavigationOnClickListener(new B4.n_2(navController, 2, appBarConfiguration));
        TopicsFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ComposeView composeView = (ComposeView) binding2.topicsComposeView;
        composeView.setViewCompositionStrategy(p0_2.t);
        composeView.setContent(new V.b_2(1625510697, new TopicToggleHandler(this, 2), true));
        Analytics logger = this.logger;
        if (logger != null) {
            logger.logEvent("SYSTEM_SUBSCRIPTION-CENTER-SCREEN_VIEW", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    public final NotificationHelper getNotificationUtil() {
        NotificationHelper notificationHelper = this.notificationUtil;
        if (notificationHelper != null) {
            return notificationHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationUtil");
        throw null;
    }

    /**
     * Returns true only when pushes for this topic can be shown; otherwise opens the relevant
     * system settings and returns false. Always true below API 26.
     */
    public final boolean ensureNotificationChannelEnabled(PushTopic pushTopic) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (!getNotificationUtil().notificationManager.areNotificationsEnabled()) {
                NotificationHelper notificationHelper = getNotificationUtil();
                Activity activity = q();
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context = notificationHelper.context;
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                if (activity == null) {
                    // Without an activity the intent starts from a plain context, which needs
                    // new-task and clear-task flags.
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                } else {
                    activity.startActivity(intent);
                }
                return false;
            }
            NotificationHelper notificationUtil = getNotificationUtil();
            String channelId = pushTopic.notificationChannelId;
            Intrinsics.checkNotNullParameter(channelId, "notificationChannelId");
            NotificationChannel notificationChannel = notificationUtil.notificationManager.getNotificationChannel(channelId);
            // A missing channel is treated as enabled; only importance 0, a blocked channel, leads
            // to channel settings.
            if (notificationChannel == null || notificationChannel.getImportance() != 0) {
                return true;
            }
            NotificationHelper channelHelper = getNotificationUtil();
            Activity activity = q();
            String blockedChannelId = pushTopic.notificationChannelId;
            Intrinsics.checkNotNullParameter(blockedChannelId, "notificationChannelId");
            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            Context context = channelHelper.context;
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", blockedChannelId);
            if (activity == null) {
                intent.setFlags(268468224);
                context.startActivity(intent);
                return false;
            }
            activity.startActivity(intent);
            return false;
        }
        return true;
    }
}
