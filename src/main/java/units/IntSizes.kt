package units

/** Packed IntSize helpers: width in the upper 32 bits, height in the lower. */
object IntSizes {
    fun same(first: Long, second: Long): Boolean = first == second

    fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()

    /**
     * E.g. 0x0000006400000032L: width 100, height 50.
     */
    fun width(size: Long): Int = (size ushr 32).toInt()
}
