package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour and blend mode helpers on packed values, for graphics layers. */
object LayerValues {
    /** The default shadow colour (black). */
    fun defaultShadowColor(): Long = Color.Black.value.toLong()

    /** A packed colour as ARGB. */
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Whether two blend modes are the same. */
    fun sameBlendMode(first: Int, second: Int): Boolean = first == second
}
