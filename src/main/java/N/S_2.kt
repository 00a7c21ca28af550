package N

/** A group's key info: its key (a) and optional object key (b). */
class S_2(val a: Any?, val b: Any?)
