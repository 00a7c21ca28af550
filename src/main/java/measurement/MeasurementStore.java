package measurement;

/** The measurement store. */
public interface MeasurementStore {
}
