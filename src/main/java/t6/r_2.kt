package t6

/** Kotlin's addAll(Iterable) under its shrunk name. */
object r_2 {
    fun a0(to: MutableCollection<Any?>, elements: Iterable<*>): Boolean = to.addAll(elements)
}
