package jobs;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class JobResult {
    public final int count;

    public JobResult(int count) {
        this.count = count;
    }
}
