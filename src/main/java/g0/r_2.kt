package g0

/** A state holding a value (c). */
class r_2(val c: Any?)
