/*
 * Holds the main activity layout's views in final fields that only the constructor sets. getRoot
 * returns the root view.
 */
package app.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main2.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigationView;
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;

    /**
     * Stores each view exactly as given. No lookup or null check happens here.
     */
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigationView, ConstraintLayout rootLayout, ComposeView composeView) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
