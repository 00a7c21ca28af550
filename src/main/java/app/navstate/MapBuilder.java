package app.navstate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the injector map as Guava's ImmutableMap.Builder would: put adds an entry, buildOrThrow
 * gives a read-only map in insertion order (a key given twice is an error).
 */
public final class MapBuilder {
    public final Map entries;

    /** Only the expected size is used; the second argument is not read. */
    public MapBuilder(int expectedSize, int mode) {
        // A linked map keeps insertion order for the built map.
        this.entries = new LinkedHashMap(expectedSize);
    }

    /** Guava's checkNonnegative: the value, or IllegalArgumentException when it is negative. */
    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public final MapBuilder put(Object key, Object value) {
        // Null keys or values are rejected before the duplicate check.
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        // A repeated key fails at once and leaves the earlier entry in place.
        if (this.entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        this.entries.put(key, value);
        return this;
    }

    public final Map buildOrThrow() {
        // Copies the entries, so later puts do not change a map already built.
        return Collections.unmodifiableMap(new LinkedHashMap(this.entries));
    }
}
