package app.snapshot;

import app.scatter.ObjectIntMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads per scope: the scope being observed, its token, its read map, and which values each scope
 * read (value to token).
 */
public final class ScopeReadMap {
    public Object currentScope;
    public int currentToken;
    public ObjectIntMap currentReads;
    public final Map<Object, ObjectIntMap> scopeReads = new HashMap<>();
    public final Map<Object, java.util.Set<Object>> valueScopes = new HashMap<>();

    public void recordRead(Object value, int token, Object scope, ObjectIntMap reads) {
        reads.put(value, token);
        valueScopes.computeIfAbsent(value, v -> new java.util.LinkedHashSet<>()).add(scope);
    }
}
