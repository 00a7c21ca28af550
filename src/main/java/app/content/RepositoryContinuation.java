/*
 * Suspension frame for TokenVerifier.isTokenValid: invokeSuspend stores the resumed result, sets
 * the sign bit of state so the call resumes from its saved label, and re-enters it with this
 * frame.
 */
package app.content;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
  public Object input;

  public int state;

  public final TokenVerifier owner;

  public RepositoryContinuation(TokenVerifier paramTokenVerifier, Continuation paramContinuation) {
    super(paramContinuation);
    this.owner = paramTokenVerifier;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.input = paramObject;
    this.state |= Integer.MIN_VALUE;
    return this.owner.isTokenValid(this);
  }
}
