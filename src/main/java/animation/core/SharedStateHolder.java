package animation.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.concurrent.atomic.AtomicReference;

/** Compose's MutatorMutex: the current mutator and the mutex that lets one mutation run at a time. */
public final class SharedStateHolder {

    /**
     * Starts empty; atomic so it can be read and swapped across threads.
     */
    public final AtomicReference currentMutator = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Static, so the holder is passed in explicitly. Whatever CoroutineScopeKt.coroutineScope returns is passed
     * back unchanged.
     */
    public static Object runWithScope(SharedStateHolder holder, Function1 task, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new ScopedTask(holder, task, null), continuation);
    }
}
