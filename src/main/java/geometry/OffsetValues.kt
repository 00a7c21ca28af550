package geometry

/** Packed Offset helpers: x float bits in the upper 32 bits, y in the lower. */
object OffsetValues {
    fun x(offset: Long): Float = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())

    fun y(offset: Long): Float = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
}
