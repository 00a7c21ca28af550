package measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/** Play services measurement's scope: context, clock, components. */
public interface MeasurementScope {
  Context getContext();

  Clock getClock();

  /**
   * The component that checks its own state through checkState.
   */
  SelfCheckingComponent getSelfCheckingComponent();

  MeasurementComponent getComponent();

  MeasurementConfig getConfig();
}
