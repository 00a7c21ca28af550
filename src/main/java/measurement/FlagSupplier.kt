package Z3

/** Supplies one value (a flag value). */
fun interface F_2 {
    fun a(): Any
}
