package measurement;

/** The measurement scope's config. */
public interface MeasurementConfig {
}
