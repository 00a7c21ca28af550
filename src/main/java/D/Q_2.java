package D;

import G4.m_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Guava's ImmutableMap.Builder under the name the generated DI code uses: r is put, e is
 * buildOrThrow (a key given twice is an error).
 */
public final class Q_2 {
    public final Map entries;

    /** The second argument is the builder's merge mode in the generated code; only the size is used. */
    public Q_2(int expectedSize, int mode) {
        this.entries = new LinkedHashMap(expectedSize);
    }

    public final Q_2 r(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        if (this.entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        this.entries.put(key, value);
        return this;
    }

    public final m_2 e() {
        return new m_2(this.entries);
    }
}
