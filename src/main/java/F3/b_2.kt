package F3

/** play-services' ConnectionResult: t is the status code, 0 = success. */
class b_2(@JvmField val t: Int)
