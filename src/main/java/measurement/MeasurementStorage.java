package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class MeasurementStorage {
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(String key) {
        // Null both for an absent key and for a key mapped to null.
        return values.get(key);
    }
}
