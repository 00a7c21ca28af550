/*
 * Keeps the pointer scope and the resume value for ScopeHelper.detect. The sign bit set on label
 * marks the re-entry as a resumption, and this object carries the saved state back into detect.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class DetectGestureContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Object result;
    public int label;

    public DetectGestureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeHelper.detect(null, this);
    }
}
