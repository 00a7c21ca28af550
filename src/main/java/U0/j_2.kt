package U0

/** Packed IntSize helpers: width in the upper 32 bits, height in the lower. */
object j_2 {
    fun a(first: Long, second: Long): Boolean = first == second

    fun b(size: Long): Int = (size and 0xFFFFFFFFL).toInt()

    fun c(size: Long): Int = (size ushr 32).toInt()
}
