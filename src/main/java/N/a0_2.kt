package N

import t.x_2

/** Key infos grouped by key (a). */
class a0_2(val a: x_2)
