package measurement;

/** The extended measurement store. */
public interface ExtendedMeasurementStore {
}
