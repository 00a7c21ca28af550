package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A waiting continuation that can be resumed with an error. */
public final class Resumable {
    private final Continuation continuation;

    public Resumable(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resumeWithError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
