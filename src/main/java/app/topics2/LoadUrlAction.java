package app.topics2;

import android.net.Uri;
import android.webkit.WebView;

import s6.B_2;

/**
 * Coroutine body that loads the URI in the web view.
 */
public final class LoadUrlAction extends y6.i implements F6.e_2 {
    public final WebView view;
    public final Uri uri;

    public LoadUrlAction(WebView webView, Uri uri, w6.d_2 continuation) {
        super(2, continuation);
        this.view = webView;
        this.uri = uri;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        LoadUrlAction action = (LoadUrlAction) s((Q6.y_2) scope, (w6.d_2) continuation);
        B_2 unit = B_2.a;
        action.u(unit);
        return unit;
    }

    @Override
    public final w6.d_2 s(Object obj, w6.d_2 continuation) {
        return new LoadUrlAction(this.view, this.uri, continuation);
    }

    @Override
    public final Object u(Object obj) {
        s6.a_2.e(obj);
        String url = this.uri.toString();
        // WebView calls must happen on its own thread, so the scope running this must provide
        // that.
        this.view.loadUrl(url);
        return B_2.a;
    }
}
