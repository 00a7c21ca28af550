package collection;

import tasks.TaskCompletion;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class DataCollectionGate {
    public final Object sendRequest = new TaskCompletion();
}
