package packing;

import geometry.OffsetValues;

/** Integer sizes packed as width in the high 32 bits and height in the low 32. */
public final class IntSizes {
    private IntSizes() {
    }

    public static long of(int width, int height) {
        // The mask keeps a negative height from filling the width bits; of(2, 3) is 0x200000003.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** The same size as two packed floats. */
    public static long toSize(long intSize) {
        return OffsetValues.of((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
