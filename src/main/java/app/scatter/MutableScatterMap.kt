package app.scatter

/**
 * An open-addressing map of [keys] and [values] for up to capacity entries. [findInsertIndex] gives
 * the slot of a key, or the bitwise inverse of the free slot where it goes.
 */
class MutableScatterMap(capacity: Int) {
    val keys: Array<Any?>
    val values: Array<Any?>

    init {
        var size = 8
        // Size is a power of two at least twice capacity, so a mask wraps indices; capacity 5
        // gives 16.
        while (size < capacity * 2) size = size shl 1
        keys = arrayOfNulls(size)
        values = arrayOfNulls(size)
    }

    private val used = BooleanArray(keys.size)

    fun findInsertIndex(key: Any?): Int {
        val mask = keys.size - 1
        var index = (key.hashCode() * -0x61c88647) ushr 16 and mask
        while (used[index]) {
            if (keys[index] == key) return index
            index = (index + 1) and mask
        }
        used[index] = true
        // The inverse is negative, so callers tell a new slot from an existing one by its sign.
        return index.inv()
    }
}
