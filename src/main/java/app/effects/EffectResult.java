package app.effects;

import android.content.ComponentCallbacks;
import android.content.Context;

/** Disposes an effect: kinds 3 and 4 unregister component callbacks from the application context. */
public final class EffectResult {
    public final Context context;
    public final int kind;
    public final Object target;

    public EffectResult(Context context, int kind, Object target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        context.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) target);
    }
}
