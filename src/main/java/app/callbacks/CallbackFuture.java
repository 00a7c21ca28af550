package app.callbacks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future whose completion can also be observed through a listener run on a given executor.
 */
public interface CallbackFuture extends Future {
    void addListener(Runnable consumer, Executor executor);
}
