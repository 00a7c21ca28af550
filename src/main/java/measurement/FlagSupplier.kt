package measurement

/** Supplies one value (a flag value). */
fun interface FlagSupplier {
    /**
     * A fun interface, so a Kotlin lambda can supply the value.
     */
    fun value(): Any
}
