package app.util;

/**
 * Checks of the injector factories.
 */
public final class InjectorChecks {
    private InjectorChecks() {
    }

    /** An instance with no injector binding is refused. */
    public static void rejectInstance(Object instance) {
        // Always throws. A null instance throws NullPointerException instead.
        throw new IllegalArgumentException("No injector bound for " + instance.getClass().getName());
    }
}
