package app.core.misc

/** DataStore's State.Data: the data read last. */
class DataState(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : CacheState(version)
