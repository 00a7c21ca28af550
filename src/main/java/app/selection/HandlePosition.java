package app.selection;

/** Where a handle is drawn, packed as two floats. */
public final class HandlePosition {
    private final long offset;

    public HandlePosition(long offset) {
        this.offset = offset;
    }

    public long offset() {
        return offset;
    }
}
