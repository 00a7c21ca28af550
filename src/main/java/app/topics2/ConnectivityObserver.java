/*
 * Reacts to a Boolean connectivity stream by comparing each value with the last one seen and
 * acting only on a change. Going online refreshes the fragment if its TimerViewModel loading flag
 * is true and shows a short restored message, while going offline shows the no-connection
 * snackbar. Either way swipe-to-refresh is enabled only while online. isOnline starts from the
 * fragment's current network state, so a first value equal to it does nothing.
 */
package app.topics2;

import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebPageBinding;

import no.pririno.newsapp.R;
import no.pririno.newsapp.webpage.WebPageFragment;

public final class ConnectivityObserver implements Observer {
    public final WebPageFragment fragment;
    public boolean isOnline;

    public ConnectivityObserver(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
        this.isOnline = webPageFragment.isNetworkConnected();
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxes the LiveData value; a null value throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        if (this.isOnline != booleanValue) {
            WebPageFragment fragment = this.fragment;
            if (booleanValue) {
                // Reload a page that timed out while the connection was gone
                if (Intrinsics.areEqual(((MutableLiveData) ((TimerViewModel) fragment.timerViewModelDelegate.getValue()).loading.getValue()).getValue(), Boolean.TRUE)) {
                    fragment.refresh();
                }
                WebPageBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                        View coordinatorLayout = (CoordinatorLayout) binding.coordinatorLayout;
                Snackbar.make(coordinatorLayout, coordinatorLayout.getResources().getText(R.string.message_connection_restored), Snackbar.LENGTH_SHORT).show();
            } else {
                WebPageBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                        View coordinatorLayout = (CoordinatorLayout) binding.coordinatorLayout;
                // Indefinite, so the offline message stays until it is replaced.
                Snackbar.make(coordinatorLayout, coordinatorLayout.getResources().getText(R.string.message_no_connection), Snackbar.LENGTH_INDEFINITE).show();
            }
            WebPageBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(booleanValue);
            // Stored last, after the UI has been updated for the new state, so the next value is
            // compared against it.
            this.isOnline = booleanValue;
        }
    }
}
