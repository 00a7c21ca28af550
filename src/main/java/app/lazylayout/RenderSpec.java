package app.lazylayout;

import app.runtime.Recomposer;
import androidx.compose.runtime.Recomposer.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over target (kind tells the creators apart): target applied to the
 * argument; kind 11 is a runner's job-completion handler that records the close cause (extra) and
 * marks the runner shut down.
 */
public final class RenderSpec implements Function1 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public RenderSpec(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 11) {
            Recomposer runner = (Recomposer) target;
            synchronized (runner.stateLock) {
                runner.closeCause = (Throwable) extra;
                runner.state.setValue(State.ShutDown);
            }
            return Unit.INSTANCE;
        }
        return ((Function1) target).invoke(arg);
    }
}
