package app.runtime

/** Compose runtime's Pending: the key infos of a group being recomposed. */
class Pending(val keyInfos: List<Any?>)
