package reportfiles;

import java.io.File;
import java.util.List;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class ReportStore {
    public final FileLayout layout;

    public ReportStore(File root) {
        this.layout = new FileLayout(root);
    }

    public static void deleteAll(List files) {
        // Every element must be a File or the cast throws; a file that fails to delete is passed
        // over.
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
