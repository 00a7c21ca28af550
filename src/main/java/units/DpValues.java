package units;

/** Dp comparisons on plain float dp values. */
public final class DpValues {
    private DpValues() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
