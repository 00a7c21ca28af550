package X

/**
 * A state observer: the observed scope maps (f), the flag c set while a flush runs, and a, which
 * takes the pending changes and tells whether any were left.
 */
class s_2(private val pending: ArrayDeque<Any?>) {
    val f = Scopes()

    var c = false

    /** The scope maps: u of them in s. */
    class Scopes {
        var u = 0
        var s: Array<Any?> = arrayOfNulls(16)
    }

    companion object {
        fun a(observer: s_2): Boolean {
            synchronized(observer.f) {
                val had = observer.pending.isNotEmpty()
                observer.pending.clear()
                return had
            }
        }
    }
}
