package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Maps positions from one layout's coordinates into another's. */
class PositionMapper(@JvmField val fromLayout: LayoutCoordinates, @JvmField val toLayout: LayoutCoordinates) {
    companion object {
        /** [position] (packed floats) in [from] mapped into [to], packed the same way. */
        @JvmStatic
        fun map(mapper: PositionMapper, from: LayoutCoordinates, position: Long, to: LayoutCoordinates): Long {
            // x is in the high 32 bits and y in the low 32, each as raw float bits. The result is
            // packed the same way, with y masked so it cannot fill x's bits.
            val x = Float.fromBits((position ushr 32).toInt())
            val y = Float.fromBits(position.toInt())
            val mapped = to.localPositionOf(from, Offset(x, y))
            return (mapped.x.toRawBits().toLong() shl 32) or (mapped.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
