package Y5

/** A map that iterates in insertion order. */
class n_2 : LinkedHashMap<Any?, Any?>()
