/*
 * Keeps the web page layout's root, swipe-refresh view and web view in final fields. inflate
 * builds the layout without attaching it, adds it to parent when asked, then calls bind. bind
 * finds both child views and throws when either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import no.pririno.newsapp.R;

/**
 * View binding of web_page.
 */
public final class WebPageBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as swipeRefresh. */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    public WebPageBinding(CoordinatorLayout root, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.root = root;
        this.coordinatorLayout = root;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        this.webView = webView;
    }

    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means bind gets the layout's
        // own root, not the parent. When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.web_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WebPageBinding bind(View view) {
        // id follows the view being looked up, so the exception names the first missing one: the
        // swipe-refresh view, or else the web view.
        int id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = view.findViewById(id);
        if (swipeRefresh != null) {
            id = R.id.webView;
            WebView webView = view.findViewById(id);
            if (webView != null) {
                // The cast expects the layout root to be a CoordinatorLayout. That same view also
                // becomes coordinatorLayout.
                return new WebPageBinding((CoordinatorLayout) view, swipeRefresh, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public final CoordinatorLayout getRoot() {
        return this.root;
    }
}
