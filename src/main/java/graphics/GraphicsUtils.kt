package graphics

import android.graphics.Bitmap
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb

/** Colour, blend-mode, path and bitmap helpers on packed Compose values. */
object GraphicsUtils {
    @JvmStatic
    fun isSameCompositing(a: Int, b: Int): Boolean = a == b

    /** A packed colour from its components in [space]. */
    @JvmStatic
    fun color(x: Float, y: Float, z: Float, alpha: Float, space: ColorSpace): Long =
        Color(x, y, z, alpha, space).value.toLong()

    /**
     * Compose's toArgb converts the colour into sRGB before packing it as an ARGB int.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The PorterDuff mode for a Compose blend mode number; modes without one give SRC_OVER. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode = when (mode) {
        // 3 has no case and, like every number below 0 or above 17, falls to SRC_OVER.
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }

    @JvmStatic
    fun newPath(): NativeContour = NativeContour()

    /** A bitmap in the given config number (see [BitmapConfig]). */
    @JvmStatic
    fun createBitmap(width: Int, height: Int, config: Int): ImageBuffer {
        // Config 4 and any unknown number become ARGB_8888, so ImageBuffer.config() later reports
        // 0 for them, not 4.
        val bitmapConfig = when (config) {
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            else -> Bitmap.Config.ARGB_8888
        }
        return ImageBuffer(Bitmap.createBitmap(width, height, bitmapConfig))
    }

    @JvmStatic
    fun canvasFor(image: ImageBuffer): DrawSurface = DrawSurface(android.graphics.Canvas(image.bitmap))
}
