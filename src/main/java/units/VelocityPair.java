package units;

/** Packed Velocity helpers (x float bits upper, y lower), in pixels per second. */
public final class VelocityPair {
    private VelocityPair() {
    }

    public static float getX(long velocity) {
        // >>> fills with zeros, so the cast keeps exactly x's 32 float bits.
        return Float.intBitsToFloat((int) (velocity >>> 32));
    }

    public static float getY(long velocity) {
        // The mask keeps y's low 32 bits.
        return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
    }

    public static String describe(long velocity) {
        return "(" + getX(velocity) + ", " + getY(velocity) + ") px/sec";
    }
}
