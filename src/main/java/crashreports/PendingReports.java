package crashreports;

/** Stand-in for a firebase-crashlytics (obfuscated x_2 pair) internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class PendingReports {
    public final Object t;
    public final Object u;

    public PendingReports(Object t, Object u) {
        this.t = t;
        this.u = u;
    }
}
