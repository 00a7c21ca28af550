package app.content;

import androidx.lifecycle.G_2;

/**
 * Wraps a change handler so it can act as a lifecycle observer; equality and hashing follow the
 * wrapped handler.
 */
public final class ObserverWrapper implements G_2, G6.f {
  public final F6.c_2 delegate;

  public final int kind;

  public ObserverWrapper(int paramInt, F6.c_2 paramChangeHandler) {
    this.kind = paramInt;
    this.delegate = paramChangeHandler;
  }

  @Override
  public final s6.e_2 a() {
    // Every kind returns the same delegate; the kind does not change behaviour.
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
  public final void b(Object paramObject) {
    // Each branch forwards the value to the delegate unchanged, whatever the kind.
    switch (this.kind) {
      default:
        this.delegate.k(paramObject);
        return;
      case 3:
        this.delegate.k(paramObject);
        return;
      case 2:
        this.delegate.k(paramObject);
        return;
      case 1:
        this.delegate.k(paramObject);
        return;
      case 0:
        break;
    } 
    this.delegate.k(paramObject);
  }

  @Override
  public final boolean equals(Object paramObject) {
    boolean bool = false;
    // Equal to any observer wrapping the same handler, so the same handler cannot be registered
    // twice.
    if (paramObject instanceof G_2 && paramObject instanceof G6.f) {
      bool = G6.j_2.a(this.delegate, ((G6.f)paramObject).a());
    } 
    return bool;
  }

  @Override
  public final int hashCode() {
    // Hash follows the delegate so it agrees with equals.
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
