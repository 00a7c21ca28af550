package taskutil;

import tasks.TaskImpl;

/** Stand-in for a play-services-tasks Tasks internal that RepositoryCallable names; only the members it uses. */
public final class TaskFactory {
    public static TaskImpl completed(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
