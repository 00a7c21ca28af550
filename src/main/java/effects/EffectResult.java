package effects;

import android.content.ComponentCallbacks;
import android.content.Context;

/** Disposes an effect: unregisters component callbacks from the application context. */
public final class EffectResult {
    public final Context context;
    public final Object target;

    public EffectResult(Context context, Object target) {
        this.context = context;
        this.target = target;
    }

    public void dispose() {
        // target must implement ComponentCallbacks or the cast throws. Unregistering goes through
        // the application context.
        context.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) target);
    }
}
