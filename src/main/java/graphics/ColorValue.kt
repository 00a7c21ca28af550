package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** A boxed packed colour. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /**
         * toLong keeps the ULong bits unchanged, so the Long round-trips through
         * Color(color.toULong()).
         */
        @JvmField
        val black: Long = Color.Black.value.toLong()

        /** The packed colour converted into [space]. */
        @JvmStatic
        fun convert(color: Long, space: ColorSpace): Long = Color(color.toULong()).convert(space).value.toLong()
    }
}
