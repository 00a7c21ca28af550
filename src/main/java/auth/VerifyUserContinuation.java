/*
 * Keeps verifyUser's progress across suspensions, holding the resumed value, the step label and a
 * saved string, and re-enters verifyUser with itself to continue.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state for AuthRepository.verifyUser.
public final class VerifyUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository service;
    public String verifyCode;

    public VerifyUserContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.service = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so verifyUser picks up this state instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.service.verifyUser(null, this);
    }

}
