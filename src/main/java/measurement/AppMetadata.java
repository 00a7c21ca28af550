package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class AppMetadata {
    public final String appId;
    public final String consentSettings;
    public final String appInstanceId;

    /**
     * All fields are final. appId is the key MeasurementService.getAppInfo stores the metadata
     * under.
     */
    public AppMetadata(String appId, String consentSettings, String appInstanceId) {
        this.appId = appId;
        this.consentSettings = consentSettings;
        this.appInstanceId = appInstanceId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
