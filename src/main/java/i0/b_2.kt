package i0

/** Draw scope over a canvas; y() is its draw context. */
class b_2 {
    private val context = a_2()

    fun y(): a_2 = context
}
