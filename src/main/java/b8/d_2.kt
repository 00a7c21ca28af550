package b8

/** A packed IntSize as a packed Size (float width and height bits). */
object d_2 {
    fun F(size: Long): Long {
        val width = (size ushr 32).toInt().toFloat()
        val height = (size and 0xFFFFFFFFL).toInt().toFloat()
        return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
    }
}
