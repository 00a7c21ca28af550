package G6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the short names the shrunk Java code calls: a = areEqual, c = checkNotNull,
 * e = checkNotNullExpressionValue, f = checkNotNullParameter, m = throwUninitializedPropertyAccessException.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
