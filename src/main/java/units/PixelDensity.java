package units;

/** Pixels per dp. */
public interface PixelDensity {
    /**
     * Pixels per dp: at 2.0, 10 dp span 20 pixels.
     */
    float density();
}
