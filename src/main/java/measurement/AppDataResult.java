package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class AppDataResult {
    public final AppMetadata data;

    public AppDataResult(AppMetadata data) {
        this.data = data;
    }
}
