package crashreports;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable names; only the members it uses. */
public final class SessionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // This prefix must stay the one processSession writes marker files with.
        return name.startsWith(".ae");
    }
}
