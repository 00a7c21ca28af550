package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
