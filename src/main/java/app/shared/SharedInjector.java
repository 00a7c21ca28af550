package app.shared;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Members injector of a target with no injected fields: it only checks the instance.
 */
public final class SharedInjector implements AndroidInjector {
    public final int kind;

    public SharedInjector(int kind) {
        this.kind = kind;
    }

    @Override
    public final void inject(Object instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
    }
}
