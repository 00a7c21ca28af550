/*
 * Names the three report folders under one root and turns a file array that may be null into a
 * list.
 */
package reportfiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class FileLayout {
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public FileLayout(File root) {
        this.reportsDir = new File(root, "reports");
        this.priorityReportsDir = new File(root, "priority-reports");
        this.nativeReportsDir = new File(root, "native-reports");
    }

    public static List toList(File[] files) {
        // A null array yields an empty list. In both cases the result is a new ArrayList the
        // caller may change.
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
