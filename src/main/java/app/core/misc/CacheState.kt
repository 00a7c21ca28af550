package app.core.misc

/** DataStore's State: the state of its in-memory cache, tagged with a version. */
abstract class CacheState(@JvmField val version: Int)
