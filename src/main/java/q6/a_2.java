package q6;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * dagger.internal.DoubleCheck under the name the generated DI code uses.
 */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: the delegate's first value, shared by every later get(). */
    public static r6.a_2 b(Provider delegate) {
        Provider scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
