package app.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

/** Records the state objects written during a composition. */
public final class ChangeRecorder {
    public final Set<Object> written = new LinkedHashSet<>();

    public void recordWrite(Object value) {
        // A set: writing the same object twice records it once, and first-write order is kept.
        written.add(value);
    }
}
