package jobs;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class JobResult {
    /**
     * Final and set once in the constructor.
     */
    public final int count;

    public JobResult(int count) {
        this.count = count;
    }
}
