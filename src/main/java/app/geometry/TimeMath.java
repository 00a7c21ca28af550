package app.geometry;

/** Packed Offset helpers: x float bits in the upper 32 bits, y in the lower. */
public final class TimeMath {
    private TimeMath() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long times(long packed, float factor) {
        return of(getX(packed) * factor, getY(packed) * factor);
    }

    /** Copy with one side replaced: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    public static long copy(long packed, float value, int mask) {
        return (mask & 1) != 0 ? of(getX(packed), value) : of(value, getY(packed));
    }
}
