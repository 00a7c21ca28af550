/*
 * Callable that multiplexes unrelated background jobs on kind. Kinds 0 to 2 run article and
 * impression database work, 3 to 5 query the measurement service, 6 sends or deletes cached crash
 * reports, and 7 processes a report session. Any other kind runs a SessionTask. target and
 * argument are untyped and cast per kind, so a caller must pair them with the right kind or get a
 * ClassCastException. ArticleDaoImpl.update uses kind 0.
 */
package app.database;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import collection.DataCollectionGate;

import crashreports.PendingReports;

import kotlin.Unit;
import crashreports.ReportController;
import crashreports.SessionFileFilter;
import crashreports.SessionTask;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import dispatch.DispatchingContinuation;
import jobs.JobResult;
import measurement.AppDataResult;
import measurement.AppMetadata;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementBinder;
import measurement.MeasurementService;
import measurement.MeasurementStorage;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import reportfiles.FileLayout;
import reportfiles.ReportStore;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RepositoryCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RepositoryCallable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        Task task;
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ArticleDaoImpl articleDaoImpl = (ArticleDaoImpl) target;
                RoomDatabase database = articleDaoImpl.database;
                // One explicit transaction, so either every article update commits or none does.
                database.beginTransaction();
                try {
                    // The sum of rows changed across all articles. An article whose id matches no
                    // row adds 0.
                    int updated = articleDaoImpl.updateAdapter.handleMultiple((Article[]) argument);
                    database.setTransactionSuccessful();
                    return Integer.valueOf(updated);
                } finally {
                    // Rolls back if setTransactionSuccessful was not reached, for example when OR
                    // ABORT throws on a constraint.
                    database.endTransaction();
                }
            case 1:
                ImpressionDaoImpl impressionDao = (ImpressionDaoImpl) target;
                RoomDatabase impressionDatabase = impressionDao.database;
                impressionDatabase.beginTransaction();
                try {
                    impressionDao.impressionInsertAdapter.insert((TopicSubscriptionIncentiveImpressions[]) argument);
                    // Kotlin Unit stands for "no value" to the coroutine caller.
                    Unit insertResult = Unit.INSTANCE;
                    impressionDatabase.setTransactionSuccessful();
                    return insertResult;
                } finally {
                    impressionDatabase.endTransaction();
                }
            case 2:
                RoomDatabase queryDatabase = ((ImpressionDaoImpl) target).database;
                RoomSQLiteQuery boundQuery = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(queryDatabase, boundQuery, false, null);
                try {
                    int topicIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    int limitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
                    // Only the first row is read. When no row matches, the result is null rather
                    // than an exception.
                    TopicSubscriptionIncentiveImpressions impressions = cursor.moveToFirst() ? new TopicSubscriptionIncentiveImpressions(cursor.getString(topicIdColumn), cursor.getLong(countColumn), cursor.getLong(limitColumn)) : null;
                    return impressions;
                } finally {
                    cursor.close();
                    // The query is released after its single use, so this callable must not be run
                    // again with the same query.
                    boundQuery.release();
                }
            case 3:
                MeasurementBinder binder = (MeasurementBinder) target;
                // The service is initialized before data is loaded for the app id.
                binder.service.ensureInitialized();
                return new AppDataResult(binder.service.loadAppData(((AppMetadata) argument).appId));
            case 4:
                MeasurementBinder storageBinder = (MeasurementBinder) target;
                storageBinder.service.ensureInitialized();
                MeasurementStorage storage = storageBinder.service.storage;
                // The storage must pass this check before the lookup is made.
                MeasurementService.checkInitialized(storage);
                return storage.lookup((String) argument);
            case 5:
                AppMetadata appMetadata = (AppMetadata) argument;
                String appId = appMetadata.appId;
                // Throws for a null or empty app id before any consent is read.
                Preconditions.checkNotEmpty(appId);
                MeasurementService service = (MeasurementService) target;
                ConsentState consent = service.getConsent(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId;
                // Both the stored consent and the consent parsed from the metadata's settings must
                // grant analytics storage. If either denies it, the result is null.
                if (consent.isGranted(consentType) && ConsentState.fromSettings(appMetadata.consentSettings, 100).isGranted(consentType)) {
                    appInstanceId = service.getAppInfo(appMetadata).getAppInstanceId();
                } else {
                    service.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            case 6:
                // Unboxing a null argument here would throw NullPointerException.
                boolean sendReports = ((Boolean) argument).booleanValue();
                PendingReports pending = (PendingReports) target;
                if (sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    DataCollectionGate gate = pending.controller.dataCollection;
                    if (!sendReports) {
                        gate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    gate.sendRequest.trySetResult(null);
                    Executor executor = pending.controller.backgroundWorker.executor;
                    // Report sending continues once the settings task succeeds, scheduled on the
                    // controller's background executor.
                    task = pending.settingsTask.onSuccessTask(executor, new DispatchingContinuation(6, this, executor, false));
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    ReportController controller = pending.controller;
                    SessionFileFilter filter = ReportController.SESSION_FILTER;
                    // Deletes the session files in the root directory that pass the filter. A file
                    // that cannot be deleted stays in place, and no error is raised.
                    for (File file : (List<File>) FileLayout.toList(controller.fileStore.rootDir.listFiles(filter))) {
                        file.delete();
                    }
                    ReportController reportController = pending.controller;
                    FileLayout layout = reportController.reportManager.store.layout;
                    // Clears all three report directories: normal, priority and native.
                    ReportStore.deleteAll(FileLayout.toList(layout.reportsDir.listFiles()));
                    ReportStore.deleteAll(FileLayout.toList(layout.priorityReportsDir.listFiles()));
                    ReportStore.deleteAll(FileLayout.toList(layout.nativeReportsDir.listFiles()));
                    // Marks unsent reports as resolved so anything waiting on that task can
                    // proceed.
                    reportController.unsentReportsTask.trySetResult(null);
                    // An already completed task, so callers handle both branches the same way.
                    task = Tasks.forResult(null);
                }
                return task;
            case 7:
                // Processes the named session, passing Boolean.FALSE as its flag.
                ReportController.processSession((ReportController) target, (String) argument, Boolean.FALSE);
                return null;
            default:
                return SessionTask.run((SessionTask) target, (JobResult) argument);
        }
    }
}
