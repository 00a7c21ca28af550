package tasks;

import dispatch.DispatchingContinuation;
import java.util.concurrent.Executor;

/** Stand-in for a play-services-tasks Task internal that RepositoryCallable names; only the members it uses. */
public final class TaskImpl {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    /** Runs the continuation on the executor once this task is complete; returns the continuation's task. */
    public TaskImpl onSuccessTask(Executor executor, DispatchingContinuation continuation) {
        TaskImpl next = new TaskImpl();
        executor.execute(() -> next.setResult(continuation.then(result)));
        return next;
    }
}
