package D

import W.j_2

/** An owner (a) paired with its values by key (b). */
class P_2(val a: j_2, val b: Map<*, *>)
