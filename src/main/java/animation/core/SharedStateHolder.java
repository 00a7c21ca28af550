package animation.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {

    /**
     * Starts empty; atomic so it can be read and swapped across threads.
     */
    public final AtomicReference pending = new AtomicReference<>(null);
    public final Mutex completion = MutexKt.Mutex(false);

    /**
     * Static, so the holder is passed in explicitly. Whatever ScopeRunner.run returns is passed
     * back unchanged.
     */
    public static Object runWithScope(SharedStateHolder holder, Function1 task, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new ScopedTask(1, holder, task, null), continuation);
    }
}
