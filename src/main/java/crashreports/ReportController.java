/*
 * Bundles the objects that the crash report callables reach for: a worker around the given
 * executor, a file store and a report manager rooted at the same directory, a data collection
 * gate, the unsent reports task and a log manager. Only processSession does work: it marks a
 * session by creating an empty file in the root directory, named with the ".ae" prefix and the
 * session id.
 */
package crashreports;

import collection.DataCollectionGate;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import logs.LogFile;
import reportfiles.ReportStore;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class ReportController {
    /**
     * Accepts names with the same ".ae" prefix, so it finds the marker files that processSession
     * writes.
     */
    public static final SessionFileFilter SESSION_FILTER = new SessionFileFilter();

    public final DataCollectionGate dataCollection = new DataCollectionGate();
    public final Worker backgroundWorker;
    public final FileStore fileStore;
    public final ReportManager reportManager;
    public final TaskCompletionSource unsentReportsTask = new TaskCompletionSource();
    public final LogManager logManager = new LogManager();
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public CrashHandler crashHandler;

    public ReportController(Executor executor, File rootDir) {
        this.backgroundWorker = new Worker(executor);
        this.fileStore = new FileStore(rootDir);
        this.reportManager = new ReportManager(new ReportStore(rootDir));
    }

    /** Writes the session marker file for the given session id. */
    public static void processSession(ReportController controller, String sessionId, Boolean isOnDemand) {
        File dir = controller.fileStore.rootDir;
        try {
            // createNewFile returns false without error when the file exists, so a repeated
            // session id leaves the one marker in place.
            new File(dir, ".ae" + sessionId).createNewFile();
        } catch (java.io.IOException e) {
            // A failed write is only logged as a warning, and the caller gets no error.
            android.util.Log.w("FirebaseCrashlytics", "Could not write session " + sessionId + " (on demand: " + isOnDemand + ")", e);
        }
    }

    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }

    public static final class FileStore {
        public final File rootDir;

        public FileStore(File rootDir) {
            this.rootDir = rootDir;
        }
    }

    public static final class ReportManager {
        public final ReportStore store;

        public ReportManager(ReportStore store) {
            this.store = store;
        }
    }

    public static final class LogManager {
        public final LogFile logFile = new LogFile();
    }
}
