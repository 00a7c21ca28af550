package app.core;

import android.os.Handler;

import app.functions.NoArgFunction;
import app.support.LambdaBase;

/**
 * Supplies a new Handler on every invoke; the Handler binds to the calling thread's Looper, so
 * call it on a thread that has one.
 */
public final class HandlerProvider extends LambdaBase implements NoArgFunction {
    public static final HandlerProvider INSTANCE = new HandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler();
    }

    public HandlerProvider(int arity) {
        super(arity);
    }
}
