package app.snapshot;

/** A state object that notes how it was read. */
public interface TrackedState {
    void markRead(int mask);
}
