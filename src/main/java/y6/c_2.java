package y6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl under the name the decompiled continuation classes extend; u is their
 * invokeSuspend.
 */
public abstract class c_2 extends ContinuationImpl {
  public c_2(Continuation completion) {
    super(completion);
  }

  public abstract Object u(Object result);

  @Override
  protected final Object invokeSuspend(Object result) {
    return u(result);
  }
}
