package Z3;

/** A measurement component that can check its own state. */
public interface i0_2 {
  void x();
}
