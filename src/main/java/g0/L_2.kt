package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour and blend mode helpers on packed values. */
object L_2 {
    /** The default shadow colour (black). */
    fun r(): Long = Color.Black.value.toLong()

    /** A packed colour as ARGB. */
    fun A(color: Long): Int = Color(color.toULong()).toArgb()

    /** Whether two blend modes are the same. */
    fun m(first: Int, second: Int): Boolean = first == second
}
