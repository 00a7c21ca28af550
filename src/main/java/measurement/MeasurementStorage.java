package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a play-services-measurement internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class MeasurementStorage {
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(String key) {
        return values.get(key);
    }
}
