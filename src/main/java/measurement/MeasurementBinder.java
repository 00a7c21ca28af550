package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class MeasurementBinder {
    /**
     * Final and set once by the constructor, possibly to null.
     */
    public final MeasurementService service;

    public MeasurementBinder(MeasurementService service) {
        this.service = service;
    }
}
