package geometry;

/** A boxed offset, packed as two floats (x high, y low). */
public final class TimeMath {
    public final long packed;

    public TimeMath(long packed) {
        this.packed = packed;
    }
}
