/*
 * Runs the dispose step of a Compose effect on one of two targets chosen by kind: kind 5 releases
 * a Transition, and any other kind disposes an InputSession.
 */
package effects;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;
import app.input.InputSession;

/** Dispose step of an effect: kind 5 a transition, kind 6 an input session. */
public final class DisposeAction implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Any kind but 5 casts the target to InputSession.
        if (kind == 5) {
            ((Transition) target).onDisposed$animation_core_release();
        } else {
            ((InputSession) target).dispose();
        }
    }
}
