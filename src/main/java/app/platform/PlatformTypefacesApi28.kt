package z4

/** Compose's platform typefaces for API 28 and up (the kind is 7). */
class e_2(val kind: Int)
