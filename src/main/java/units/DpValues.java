package units;

/** Dp comparisons and text on plain float dp values. */
public final class DpValues {
    private DpValues() {
    }

    public static boolean same(float a, float b) {
        // Float.compare: NaN equals NaN, but 0.0 and -0.0 differ.
        return Float.compare(a, b) == 0;
    }

    /** A dp value as text, "Dp.Unspecified" for NaN. */
    public static String toString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
