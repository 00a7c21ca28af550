/*
 * Supplies the value for one of the fragment's lazy properties, chosen by kind: 0 returns the web
 * URL from the fragment's navigation arguments, and any other kind returns its injected
 * ViewModelFactory.
 */
package app.topics2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.ViewModelFactory;

import no.pririno.newsapp.webpage.WebPageFragment;

public final class FragmentLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final WebPageFragment fragment;

    public FragmentLazyProvider(WebPageFragment webPageFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = webPageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((WebPageFragmentArgs) this.fragment.argsDelegate.getValue()).webUrl;
            default:
                {
                    ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
                    // Throws UninitializedPropertyAccessException while the factory has not been
                    // injected; the throw that follows is never reached.
                    if (viewModelFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return viewModelFactory;
                }
        }
    }
}
