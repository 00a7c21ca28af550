/*
 * Inflates topics_fragment without attaching it to the parent, checks that each of the five
 * required child views exists, and holds typed references to the root and those views. Callers
 * call inflate, then attach getRoot() themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import no.pririno.newsapp.R;

/**
 * View binding of topics_fragment, shared by the My feed and topic settings screens.
 */
public final class TopicsFragmentBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final ComposeView feedComposeView;
    public final ComposeView topicsComposeView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public TopicsFragmentBinding(CoordinatorLayout root, Toolbar toolbar, ComposeView feedComposeView, ComposeView topicsComposeView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.feedComposeView = feedComposeView;
        this.topicsComposeView = topicsComposeView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static TopicsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.topics_fragment, parent, false);
        // Every id is checked before any cast, so a layout missing one fails here with its
        // resource name rather than later with a null view.
        int[] ids = {R.id.toolbar, R.id.feedComposeView, R.id.topicsComposeView, R.id.progressBar, R.id.recyclerView};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // getResourceName turns the id into a readable name for the message, and only the
                // first missing id is reported.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The root is cast to CoordinatorLayout, so the layout's top element must be one; each
        // view is looked up again after the check.
        return new TopicsFragmentBinding((CoordinatorLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.feedComposeView),
                view.findViewById(R.id.topicsComposeView), view.findViewById(R.id.progressBar), view.findViewById(R.id.recyclerView));
    }

    public final CoordinatorLayout getRoot() {
        return this.root;
    }
}
