package tasks;

/** Stand-in for a play-services-tasks TaskCompletionSource internal that RepositoryCallable names; only the members it uses. */
public final class TaskCompletion {
    public final TaskImpl task = new TaskImpl();

    public void complete(Object result) {
        task.setResult(result);
    }
}
