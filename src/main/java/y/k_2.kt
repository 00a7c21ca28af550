package y

/** A marker value; a is the one instance. */
class k_2 private constructor() {
    companion object {
        val a = k_2()
    }
}
