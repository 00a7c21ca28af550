package app.collections;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Sets every element to null. */
    public static void clear(Object[] array) {
        // The length is kept. A null array throws NullPointerException.
        Arrays.fill(array, null);
    }
}
