package N

/** A key joined from a group key and an object key; equal when both parts are equal. */
data class Q_2(val a: Any?, val b: Any?)
