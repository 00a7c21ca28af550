package Q6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx.coroutines Dispatchers.Default (a) and Dispatchers.IO (b). */
public final class I_2 {
    public static final DefaultScheduler a = DefaultScheduler.INSTANCE;
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private I_2() {
    }
}
