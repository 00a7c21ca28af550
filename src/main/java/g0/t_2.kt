package g0

/** Holds the one drawing canvas that layers record into. */
class t_2 {
    private val canvas = s_2()

    fun a(): s_2 = canvas
}
