/*
 * Keeps per-app metadata and consent in two in-memory maps, with a storage created on demand and
 * one logger. Calling ensureInitialized first makes checkInitialized pass. Metadata recorded by
 * getAppInfo is what loadAppData later returns for that app id.
 */
package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class MeasurementService {
    public MeasurementStorage storage;
    private final Map<String, AppMetadata> apps = new HashMap<>();
    private final Map<String, ConsentState> consents = new HashMap<>();
    private final MeasurementLogger logger = new MeasurementLogger();

    public void ensureInitialized() {
        if (storage == null) {
            storage = new MeasurementStorage();
        }
    }

    public static void checkInitialized(MeasurementStorage storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppMetadata loadAppData(String appId) {
        return apps.get(appId);
    }

    public ConsentState getConsent(String appId) {
        ConsentState state = consents.get(appId);
        // An app with no recorded consent gets a fresh state built from null settings and 100,
        // never a null.
        return state != null ? state : ConsentState.fromSettings(null, 100);
    }

    public AppMetadata getAppInfo(AppMetadata metadata) {
        apps.put(metadata.appId, metadata);
        return metadata;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }
}
