package app.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import navigation.WebPageActions;

/**
 * Back press on a web page goes back in the page's history while it has one; the callback is
 * enabled only then, so otherwise back is handled by the next callback (the tabs).
 */
public final class OnBackPressedHandler implements DefaultLifecycleObserver {
    public final WebPageActions page;
    public final OnBackPressedCallback callback;

    public OnBackPressedHandler(Lifecycle lifecycle, WebPageActions page) {
        this.page = page;
        // Starts disabled, so back presses pass on until update finds history.
        this.callback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                OnBackPressedHandler.this.page.goBack();
                // Re-checks after going back, so the callback turns off at the last history entry.
                OnBackPressedHandler.this.update();
            }
        };
        lifecycle.addObserver(this);
    }

    /** Enables the callback when the page can go back. */
    public final void update() {
        this.callback.setEnabled(this.page.canGoBack());
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Resuming re-syncs the enabled flag, since history may change while paused.
        update();
    }
}
