package L

/** A predicate that matches the items equal to value (kind tells the use apart). */
class v_2(val kind: Int, val value: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == value
}
