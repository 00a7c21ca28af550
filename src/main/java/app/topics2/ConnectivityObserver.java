package app.topics2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.F_2;
import androidx.lifecycle.G_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebPageBinding;

import no.pririno.newsapp.webpage.WebPageFragment;

/**
 * Reacts only to changes in connectivity, not to repeated values.
 */
public final class ConnectivityObserver implements G_2 {
    public final WebPageFragment fragment;
    public boolean isOnline;

    public ConnectivityObserver(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
        // Starts from the current state so the first matching value shows no snackbar.
        this.isOnline = webPageFragment.isNetworkConnected();
    }

    @Override
    public final void b(Object obj) {
        boolean booleanValue = (Boolean) obj;
        if (this.isOnline != booleanValue) {
            WebPageFragment fragment = this.fragment;
            if (booleanValue) {
                // Reload a page that timed out while the connection was gone
                if (G6.j_2.a(((F_2) ((TimerViewModel) fragment.timerViewModelDelegate.getValue()).loading.getValue()).d(), Boolean.TRUE)) {
                    fragment.refresh();
                }
                WebPageBinding binding = fragment.binding;
                G6.j_2.c(binding);
                int[] snackbarAttrs = B4.o_2.C;
                View coordinatorLayout = (CoordinatorLayout) binding.coordinatorLayout;
                // -1 is the short snackbar length.
                B4.o_2.f(coordinatorLayout, coordinatorLayout.getResources().getText(2131951734), -1).h();
            } else {
                WebPageBinding binding = fragment.binding;
                G6.j_2.c(binding);
                int[] snackbarAttrs = B4.o_2.C;
                View coordinatorLayout = (CoordinatorLayout) binding.coordinatorLayout;
                // -2 is the indefinite length, so the offline message stays until it is replaced.
                B4.o_2.f(coordinatorLayout, coordinatorLayout.getResources().getText(2131951735), -2).h();
            }
            WebPageBinding binding = fragment.binding;
            G6.j_2.c(binding);
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(booleanValue);
            this.isOnline = booleanValue;
        }
    }
}
