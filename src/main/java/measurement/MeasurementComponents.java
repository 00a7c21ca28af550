package Z3;

import android.content.Context;

/** Play services measurement's component holder: the parts BaseDelegate reads. */
public class n0_2 {
  public Context s;

  public B5.f x;

  public N_2 A;

  public i0_2 B;

  public X_2 z;

  public E1_2 D;

  public M3.a_2 F;

  /** A component must be created before it is handed out. */
  public static void i(Object component) {
    if (component == null) {
      throw new IllegalStateException("Component not created");
    }
  }

  /** A store must be created before it is handed out. */
  public static void g(Object store) {
    if (store == null) {
      throw new IllegalStateException("Component not created");
    }
  }
}
