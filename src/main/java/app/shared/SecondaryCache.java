package app.shared;

/**
 * Second resource holder of AppResources (kind is not read).
 */
public final class SecondaryCache {
    public final int kind;

    public SecondaryCache(int kind) {
        this.kind = kind;
    }
}
