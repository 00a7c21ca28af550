package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class MeasurementBinder {
    public final MeasurementService service;

    public MeasurementBinder(MeasurementService service) {
        this.service = service;
    }
}
