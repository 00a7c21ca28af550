/*
 * Pairs an Android bitmap with its config read back as the numbers GraphicsUtils.createBitmap
 * takes.
 */
package graphics;

import android.graphics.Bitmap;

/** A bitmap with its config number (see BitmapConfig). */
public final class ImageBuffer {
    public final Bitmap bitmap;

    public ImageBuffer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * ALPHA_8 maps to 1, RGB_565 to 2, RGBA_F16 to 3 and HARDWARE to 4.
     */
    public int config() {
        Bitmap.Config config = bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        } else if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        // Any other config, ARGB_8888 and a null config included, falls back to 0.
        return 0;
    }
}
