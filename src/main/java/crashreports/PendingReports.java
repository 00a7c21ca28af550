package crashreports;

/**
 * Stand-in for a firebase-crashlytics internal that RepositoryCallable names (the settings task and
 * the controller the cached reports are sent or deleted with); only the members it uses.
 */
public final class PendingReports {
    public final Object settingsTask;
    public final Object controller;

    public PendingReports(Object settingsTask, Object controller) {
        this.settingsTask = settingsTask;
        this.controller = controller;
    }
}
