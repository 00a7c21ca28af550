package collection;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class DataCollectionGate {
    /**
     * Its task stays pending until a result or an exception is set.
     */
    public final TaskCompletionSource sendRequest = new TaskCompletionSource();
}
