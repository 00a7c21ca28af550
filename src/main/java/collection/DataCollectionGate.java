package collection;

import tasks.TaskCompletion;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class DataCollectionGate {
    public final Object sendRequest = new TaskCompletion();
}
