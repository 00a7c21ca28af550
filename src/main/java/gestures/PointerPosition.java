package gestures;

/** A pointer position, packed as two floats (x high, y low). */
public final class PointerPosition {
    public final long packed;

    /**
     * Read with OffsetValues.x and y, the same packing as offsets.
     */
    public PointerPosition(long packed) {
        this.packed = packed;
    }
}
