package Z3;

import android.content.Context;

/** Play services measurement's scope: context, clock, components. */
public interface x0_2 {
  Context a();

  B5.f b();

  i0_2 c();

  N_2 d();

  M3.a_2 f();
}
