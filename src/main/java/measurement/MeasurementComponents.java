package measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/** Play services measurement's component holder: the parts BaseDelegate reads. */
public class MeasurementComponents {
  /**
   * These are public mutable fields that stay null until assigned.
   */
  public Context context;

  public Clock clock;

  public MeasurementComponent component;

  public SelfCheckingComponent selfCheckingComponent;

  public MeasurementStore store;

  public ExtendedMeasurementStore extendedStore;

  public MeasurementConfig config;

  /** A component must be created before it is handed out. */
  public static void requireCreated(Object component) {
    // Only null fails. Both checks share this message, so it does not tell which of them threw.
    if (component == null) {
      throw new IllegalStateException("Component not created");
    }
  }

  /** A store must be created before it is handed out. */
  public static void requireStoreCreated(Object store) {
    if (store == null) {
      throw new IllegalStateException("Component not created");
    }
  }
}
