package crashreports;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for a firebase-crashlytics internal that RepositoryCallable names (the settings task and
 * the controller the cached reports are sent or deleted with); only the members it uses.
 */
public final class PendingReports {
    /**
     * Holds the settings task as given; nothing here waits on it or checks it for null.
     */
    public final Task settingsTask;
    public final ReportController controller;

    public PendingReports(Task settingsTask, ReportController controller) {
        this.settingsTask = settingsTask;
        this.controller = controller;
    }
}
