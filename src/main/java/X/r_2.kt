package X

/**
 * An observed scope map: the callback (a) told of each changed key, and the set of changed keys (g).
 */
class r_2(val a: OnChanged, val g: KeySet) {
    fun interface OnChanged {
        fun k(key: Any?)
    }

    /**
     * A set of keys in slots (b) with one metadata byte each in a (eight a word, high bit set when
     * the slot is empty); b() empties it.
     */
    class KeySet(var b: Array<Any?>, var a: LongArray) {
        fun b() {
            b.fill(null)
            a.fill(-0x7f7f7f7f7f7f7f80L)
        }
    }
}
