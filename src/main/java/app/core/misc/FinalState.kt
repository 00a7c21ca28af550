package app.core.misc

/** DataStore's State.Final: the store is closed; no state follows. */
class FinalState(@JvmField val finalException: Throwable) : CacheState(Int.MAX_VALUE)
