package N

/** The pending key infos (a) of a group being recomposed. */
class m0_2(val a: List<Any?>)
