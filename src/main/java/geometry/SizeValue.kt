package geometry

/** A boxed packed size: width float bits in the upper 32 bits of [packedValue], height in the lower. */
class SizeValue(val packedValue: Long) {
    companion object {
        /** Whether a packed size has no area (width or height not above zero). */
        fun isEmpty(size: Long): Boolean =
            java.lang.Float.intBitsToFloat((size ushr 32).toInt()) <= 0f ||
                java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) <= 0f
    }
}
