/*
 * A Function0 that builds an object for its kind from target when invoked.
 */
package app.navstate;

import android.app.Application;


import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers picked by kind; kind 6 builds the application's object graph.
 */
public final class AppComponentInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public AppComponentInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                // Only kind 6 is handled. It casts target to Application, so any other target type
                // throws ClassCastException.
                return new AppComponent((Application) this.target);
            default:
                // Any other kind throws IllegalArgumentException naming that kind.
                throw new IllegalArgumentException("No initializer of kind " + this.kind);
        }
    }
}
