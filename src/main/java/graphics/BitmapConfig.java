package graphics;

/** A bitmap config number: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }

    /**
     * Compares two raw config numbers, so no BitmapConfig instance is needed.
     */
    public static boolean same(int a, int b) {
        return a == b;
    }
}
