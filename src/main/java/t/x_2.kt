package t

/**
 * An open-addressing map of keys (b) and values (c) for up to capacity entries. d gives the slot of
 * a key, or the bitwise inverse of the free slot where it goes.
 */
class x_2(capacity: Int) {
    val b: Array<Any?>
    val c: Array<Any?>

    init {
        var size = 8
        while (size < capacity * 2) size = size shl 1
        b = arrayOfNulls(size)
        c = arrayOfNulls(size)
    }

    private val used = BooleanArray(b.size)

    fun d(key: Any?): Int {
        val mask = b.size - 1
        var index = (key.hashCode() * -0x61c88647) ushr 16 and mask
        while (used[index]) {
            if (b[index] == key) return index
            index = (index + 1) and mask
        }
        used[index] = true
        return index.inv()
    }
}
