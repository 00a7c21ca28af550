package app.core.misc

/** DataStore's State.ReadException: the last read failed. */
class ReadExceptionState(@JvmField val readException: Throwable, version: Int) : CacheState(version)
