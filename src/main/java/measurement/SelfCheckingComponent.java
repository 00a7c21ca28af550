package measurement;

/** A measurement component that can check its own state. */
public interface SelfCheckingComponent {
  /**
   * Implementations check their own state; nothing is returned.
   */
  void checkState();
}
