package F1

/** DataStore's State.Final: the store is closed; no state follows. */
class N_2(@JvmField val finalException: Throwable) : X_2(Int.MAX_VALUE)
