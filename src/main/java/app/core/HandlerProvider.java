/*
 * Supplies a new Handler on each invoke. The no-argument Handler binds to the calling thread's
 * Looper, so the caller's thread decides where posts run.
 */
package app.core;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerProvider extends Lambda implements Function0 {
    public static final HandlerProvider INSTANCE = new HandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler();
    }

    public HandlerProvider(int arity) {
        super(arity);
    }
}
