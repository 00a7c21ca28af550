package G

/** Something that yields a value on d(). */
interface Z_2 {
    fun d(): Any?
}
