package animation.core;

import continuations.ContinuationRef;

import coroutines.ScopeRunner;

import functions.UnaryFunction;

import locks.SuspendLock;
import locks.SuspendLocks;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {

    /**
     * Starts empty; atomic so it can be read and swapped across threads.
     */
    public final AtomicReference pending = new AtomicReference<>(null);
    public final SuspendLock completion = SuspendLocks.create();

    /**
     * Static, so the holder is passed in explicitly. Whatever ScopeRunner.run returns is passed
     * back unchanged.
     */
    public static Object runWithScope(SharedStateHolder holder, UnaryFunction task, ContinuationRef continuation) {
        return ScopeRunner.run(new ScopedTask(1, holder, task, null), continuation);
    }
}
