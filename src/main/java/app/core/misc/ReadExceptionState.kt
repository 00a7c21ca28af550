package F1

/** DataStore's State.ReadException: the last read failed. */
class P_2(@JvmField val readException: Throwable, version: Int) : X_2(version)
