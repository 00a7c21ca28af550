package animation

/**
 * The per-dimension values HeadersBuilder's spring constructor reads (the shape of Compose's
 * AnimationVector, whose size and get are internal to Compose).
 */
interface ValueVector {
    /**
     * Number of dimensions. get takes indices from 0 up to size minus one.
     */
    fun size(): Int

    operator fun get(index: Int): Float
}
