package W

/** A saveable value (v) with the saver (s) that turns it into its saved form. */
class b_2(val s: Saver, var v: Any?) {
    fun interface Saver {
        fun a(holder: b_2, value: Any): Any?
    }
}
