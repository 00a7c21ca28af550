package app.datastore;

import kotlin.Lazy;
import kotlinx.coroutines.Job;

/** A file-backed store: its scope job, its published state and its lazily opened connection. */
public final class FileStore {
    /**
     * Not final, so the job can be replaced after construction.
     */
    public Job scopeJob;
    public final StatePublisher stateFlow = new StatePublisher();
    /**
     * Opened only when its value is first read.
     */
    public final Lazy connection;

    public FileStore(Job scopeJob, Lazy connection) {
        this.scopeJob = scopeJob;
        this.connection = connection;
    }
}
