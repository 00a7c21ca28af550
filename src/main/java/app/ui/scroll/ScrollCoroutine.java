/*
 * Coroutine body that flags a scroll start on its session and wakes the session's waiter. invoke
 * builds a fresh instance through create and runs it at once, so it completes without suspending
 * and returns Unit.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollSession owner;

    public ScrollCoroutine(ScrollSession session, Continuation completion) {
        super(2, completion);
        this.owner = session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollCoroutine coroutine = (ScrollCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, so the flag is not set after an error.
        ResultKt.throwOnFailure(obj);
        ScrollSession session = this.owner;
        // The flag is set before resume, so the resumed waiter already sees the start request.
        session.startRequested = true;
        session.waiter.resume(null);
        return Unit.INSTANCE;
    }
}
