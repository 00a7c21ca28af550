package geometry;

/** Reads a size packed as two floats: width in the high 32 bits, height in the low 32. */
public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        // The int cast keeps exactly the low 32 bits, so no mask is needed.
        return Float.intBitsToFloat((int) size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }
}
