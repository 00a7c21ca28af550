package app.platform;

import androidx.lifecycle.LifecycleOwner;

/** The owners found in a view tree. */
public final class ViewTreeOwners {
    public final LifecycleOwner owner;

    public ViewTreeOwners(LifecycleOwner owner) {
        // Only the lifecycle owner is held, and it is not checked for null.
        this.owner = owner;
    }
}
