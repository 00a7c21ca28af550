package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the per-thread JDK random source, so callers on different threads never contend on one
 * shared Random.
 */
public final class ThreadRandomProvider extends J6.a_2 {
    @Override // J6.a_2
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
