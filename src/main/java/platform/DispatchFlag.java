package platform;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while an apply of global snapshot writes is scheduled. */
public final class DispatchFlag {
    /**
     * Shared by all threads; compareAndSet(false, true) succeeds for only one caller until it is
     * reset.
     */
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);

    private DispatchFlag() {
    }
}
