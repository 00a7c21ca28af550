package F1

/** DataStore's State: the state of its in-memory cache, tagged with a version. */
abstract class X_2(@JvmField val a: Int)
