package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class AppDataResult {
    /**
     * May be null, since the constructor makes no check.
     */
    public final AppMetadata data;

    public AppDataResult(AppMetadata data) {
        this.data = data;
    }
}
