package I3;

/** Play services' Preconditions: checkNotNull under the name BaseDelegate calls. */
public final class A_2 {
  public static Object h(Object reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }
}
