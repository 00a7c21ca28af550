package app.shared;

/**
 * Second resource holder of ServiceHolder; kind is the holder's merge id.
 */
public final class SecondaryCache {
    public final int kind;

    public SecondaryCache(int kind) {
        this.kind = kind;
    }
}
