/*
 * Keeps exchangeToken's progress across suspensions, holding the resumed value, the step label and
 * a saved repository, and hands itself back to exchangeToken to continue.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state for AuthRepository.exchangeToken.
public final class ExchangeTokenContinuation extends ContinuationImpl {
    public AuthRepository savedRepository;
    public Object result;
    public int label;
    public final AuthRepository service;

    public ExchangeTokenContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.service = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so exchangeToken reuses this state instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.service.exchangeToken(null, null, null, this);
    }

}
