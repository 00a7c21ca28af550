package app.ui.scroll;

import app.coroutines.CoroutineContinuation;
import app.functions.TwoArgFunction;
import app.runtime.RuntimeHelpers;
import app.runtime.UnitValue;
import app.scope.TaskScope;
import app.suspending.SuspendBlock;

/**
 * Marks the session as stop-requested and wakes its waiter.
 */
public final class ScrollStopCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ScrollSession owner;

    public ScrollStopCoroutine(ScrollSession session, CoroutineContinuation completion) {
        super(2, completion);
        this.owner = session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation; the body never suspends.
        ScrollStopCoroutine coroutine = (ScrollStopCoroutine) create((TaskScope) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new ScrollStopCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        ScrollSession session = this.owner;
        // The flag is set before resume so the woken waiter sees it.
        session.stopRequested = true;
        session.waiter.resume(null);
        return UnitValue.INSTANCE;
    }
}
