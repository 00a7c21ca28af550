package measurement;

/** A measurement component. */
public interface MeasurementComponent {
}
