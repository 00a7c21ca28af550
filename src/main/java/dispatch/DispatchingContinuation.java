package dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * The continuation that Firebase Crashlytics chains onto the task that sends the cached crash reports,
 * with the executor it runs on; {@code then} hands the result on as a finished task. {@code kind} and
 * {@code flag} are kept as the caller passes them.
 */
public final class DispatchingContinuation implements SuccessContinuation<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Executor executor;
    public final boolean flag;

    public DispatchingContinuation(int kind, Object owner, Executor executor, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.executor = executor;
        this.flag = flag;
    }

    @Override
    public Task<Object> then(Object result) {
        // Wraps the same value in an already completed task, so the chained step continues at
        // once. kind, owner, executor and flag are not read here.
        return Tasks.forResult(result);
    }
}
