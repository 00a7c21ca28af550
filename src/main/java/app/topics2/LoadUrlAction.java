/*
 * Coroutine body that loads a Uri into a WebView by its string form. It has no suspension point,
 * so a single invokeSuspend call finishes the work. WebView methods belong on the view's UI
 * thread, so the body must be launched on a dispatcher for that thread.
 */
package app.topics2;

import android.net.Uri;
import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebView view;
    public final Uri uri;

    public LoadUrlAction(WebView webView, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.view = webView;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new copy bound to the given continuation, leaving this instance
        // unchanged.
        LoadUrlAction action = (LoadUrlAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUrlAction(this.view, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String url = this.uri.toString();
        this.view.loadUrl(url);
        return Unit.INSTANCE;
    }
}
