package crashreports;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a firebase-crashlytics internal that UpdateCallable names; only the members it uses. */
public final class CrashHandler {
    /**
     * Starts as false. It is atomic so that threads can claim handling with compareAndSet.
     */
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
