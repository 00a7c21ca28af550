/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each changed value
 * straight to it. Equality and hashing go by the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package app.content;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
  public final Function1 delegate;

  /**
   * Each method switches on kind, but every branch does the same thing, so kind does not change
   * behaviour.
   */
  public final int kind;

  public ObserverWrapper(int kind, Function1 delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Function getFunctionDelegate() {
    switch (this.kind) {
      default:
        return this.delegate;
      case 3:
        return this.delegate;
      case 2:
        return this.delegate;
      case 1:
        return this.delegate;
      case 0:
        break;
    } 
    return this.delegate;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.kind) {
      default:
        this.delegate.invoke(value);
        return;
      case 3:
        this.delegate.invoke(value);
        return;
      case 2:
        this.delegate.invoke(value);
        return;
      case 1:
        this.delegate.invoke(value);
        return;
      case 0:
        break;
    } 
    this.delegate.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    boolean bool = false;
    // Any Observer that is also a FunctionAdapter matches when its function delegate equals ours,
    // whatever its kind or class.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      bool = Intrinsics.areEqual(this.delegate, ((FunctionAdapter)other).getFunctionDelegate());
    } 
    return bool;
  }

  @Override
  public final int hashCode() {
    // Hashing only the delegate keeps this consistent with equals.
    switch (this.kind) {
      default:
        return this.delegate.hashCode();
      case 3:
        return this.delegate.hashCode();
      case 2:
        return this.delegate.hashCode();
      case 1:
        return this.delegate.hashCode();
      case 0:
        break;
    } 
    return this.delegate.hashCode();
  }
}
