package app.snapshot;

/** Observes state reads per scope; nothing is recorded while paused. */
public final class StateObserver {
    public final Object lock = new Object();
    public boolean paused;
    public ScopeReadMap currentScopeMap;
}
