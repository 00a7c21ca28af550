package geometry

/** Packed Offset helpers: x float bits in the upper 32 bits, y in the lower. */
object OffsetValues {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(offset: Long): Float = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun times(offset: Long, factor: Float): Long = of(x(offset) * factor, y(offset) * factor)

    /** Copy with one side replaced: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    @JvmStatic
    fun copy(offset: Long, value: Float, mask: Int): Long =
        if (mask and 1 != 0) of(x(offset), value) else of(value, y(offset))
}
