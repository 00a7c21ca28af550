package dispatch;

import java.util.concurrent.Executor;

/** Stand-in for a firebase-crashlytics SuccessContinuation internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class DispatchingContinuation {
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

    public Object then(Object result) {
        return result;
    }
}
