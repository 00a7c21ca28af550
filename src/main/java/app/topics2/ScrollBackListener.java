/*
 * Tells the fragment's OnBackPressedHandler to update on every scroll change of the observed view;
 * the scroll positions themselves are ignored.
 */
package app.topics2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.navigation.OnBackPressedHandler;

import no.pririno.newsapp.webpage.WebPageFragment;

public final class ScrollBackListener implements View.OnScrollChangeListener {
    public final WebPageFragment fragment;

    public ScrollBackListener(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebPageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OnBackPressedHandler handler = fragment.onBackPressedHandler;
        // Throws UninitializedPropertyAccessException if the handler has not been injected yet
        // when a scroll arrives.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedHandler");
            throw null;
        }
        handler.update();
    }
}
