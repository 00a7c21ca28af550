package Y5

/** Constructs a new, empty instance of a collection or map type. */
interface o_2 {
    fun n(): Any
}
