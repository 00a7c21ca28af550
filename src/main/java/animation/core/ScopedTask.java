/*
 * Runs a suspending task while holding the holder's mutex, so tasks that share one holder never
 * overlap. label marks where a resume continues: 0 takes the lock, 1 runs the task, and 2 takes
 * the result of a task that suspended. Once the lock is held, each exit path unlocks it.
 */
package animation.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending task inside a coroutine scope while holding the holder's mutex, so
 * tasks of one holder run one at a time; the task's result is returned.
 */
final class ScopedTask extends SuspendLambda implements Function2<Object, Object, Object> {
	private final SharedStateHolder holder;
	private final Function1 task;
	private int label;

	ScopedTask(SharedStateHolder holder, Function1 task, Continuation continuation) {
		super(2, continuation);
		this.holder = holder;
		this.task = task;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ScopedTask(holder, task, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ScopedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
		case 0:
			ResultKt.throwOnFailure(result);
			label = 1;
			// A busy mutex suspends here, and the resume arrives with label 1.
			if (holder.mutex.lock(null, this) == suspended)
				return suspended;
		case 1:
			if (label == 1)
				ResultKt.throwOnFailure(result);
			label = 2;
			// A task that throws before suspending still releases the mutex before the error
			// propagates.
			try {
				result = task.invoke(this);
			} catch (Throwable t) {
				holder.mutex.unlock(null);
				throw t;
			}
			// A suspended task keeps the lock until case 2 unlocks it.
			if (result == suspended)
				return suspended;
			holder.mutex.unlock(null);
			return result;
		case 2:
			holder.mutex.unlock(null);
			ResultKt.throwOnFailure(result);
			return result;
		default:
			throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
	}
}
