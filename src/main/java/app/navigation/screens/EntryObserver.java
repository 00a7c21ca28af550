/*
 * Keeps the navigator, an int kind and the back-stack entry it was built for, and records the
 * latest lifecycle event it is sent. onStateChanged only stores that event. lastEvent stays null
 * until the first event arrives.
 */
package app.navigation.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

/** Watches the view lifecycle of a back-stack entry's fragment; remembers the last event. */
public final class EntryObserver implements LifecycleEventObserver {
    public final FragmentNavigator navigator;
    public final int kind;
    public final NavBackStackEntry entry;
    public Lifecycle.Event lastEvent;

    public EntryObserver(FragmentNavigator navigator, int kind, NavBackStackEntry entry) {
        this.navigator = navigator;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        lastEvent = event;
    }
}
