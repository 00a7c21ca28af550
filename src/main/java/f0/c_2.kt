package f0

/** Packed Offset helpers: x float bits in the upper 32 bits, y in the lower. */
object c_2 {
    fun d(offset: Long): Float = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())

    fun e(offset: Long): Float = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
}
