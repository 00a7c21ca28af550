package geometry;

/** A boxed offset, packed as two floats (x high, y low). */
public final class OffsetValue {
    public final long packed;

    /**
     * Read with OffsetValues.x and y; the packed value is kept unchanged.
     */
    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
