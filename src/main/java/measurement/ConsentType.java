package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public enum ConsentType {
    /**
     * The ordinal picks the settings character, so this order must stay fixed.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE
}
