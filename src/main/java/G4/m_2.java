package G4;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Guava's ImmutableMap under the name the generated DI code uses: a read-only map in insertion
 * order.
 */
public final class m_2<K, V> extends AbstractMap<K, V> {
    public final Map<K, V> entries;

    public m_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public V get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.entries.entrySet();
    }
}
