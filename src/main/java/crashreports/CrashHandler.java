package crashreports;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a firebase-crashlytics internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class CrashHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
