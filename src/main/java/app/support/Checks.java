package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null checks (kotlin.jvm.internal.Intrinsics) under the names the DI code uses.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
