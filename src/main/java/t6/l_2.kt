package t6

/** Kotlin's collection functions under their shrunk names: o0 = last, B0 = toMutableList. */
object l_2 {
    fun <T> o0(list: List<T>): T = list.last()

    fun <T> B0(collection: Collection<T>): MutableList<T> = collection.toMutableList()
}
