package app.runtime;

import androidx.compose.runtime.Recomposer.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A recomposer's job-completion handler: records the close cause and marks the recomposer shut
 * down, under its state lock.
 */
public final class RecomposerShutdownHandler implements Function1 {
    public final Recomposer recomposer;
    public final Throwable closeCause;

    public RecomposerShutdownHandler(Recomposer recomposer, Throwable closeCause) {
        this.recomposer = recomposer;
        this.closeCause = closeCause;
    }

    @Override
    public Object invoke(Object cause) {
        // Records the cause captured at construction, whatever the job completed with.
        synchronized (recomposer.stateLock) {
            // The cause is set before the state under the lock, so a reader that sees ShutDown
            // under the lock also sees the cause.
            recomposer.closeCause = closeCause;
            recomposer.state.setValue(State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
