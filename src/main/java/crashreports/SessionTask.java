package crashreports;

import jobs.JobResult;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class SessionTask {
    public final Runnable job;

    public SessionTask(Runnable job) {
        this.job = job;
    }

    public static Object run(SessionTask task, JobResult previous) {
        task.job.run();
        // Counts runs: a null previous result gives 1, otherwise previous plus one.
        return new JobResult(previous != null ? previous.count + 1 : 1);
    }
}
