package material

/** A predicate that matches the items equal to [value]. */
class EqualsPredicate(val value: Int) : (Any?) -> Boolean {
    /**
     * Uses equals, so a Long or Double holding the same number never matches.
     */
    override fun invoke(item: Any?): Boolean = item == value
}
