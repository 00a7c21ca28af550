package f0

/** A packed size (a): width float bits in the upper 32 bits, height in the lower. */
class f(val a: Long) {
    companion object {
        /** Whether a packed size has no area (width or height not above zero). */
        fun e(size: Long): Boolean =
            java.lang.Float.intBitsToFloat((size ushr 32).toInt()) <= 0f ||
                java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) <= 0f
    }
}
