package Q3;

/**
 * Guava's CollectPreconditions under the name the generated DI code uses.
 */
public final class h_2 {
    private h_2() {
    }

    /** checkNonnegative: the value, or IllegalArgumentException when it is negative. */
    public static int l(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
