package app.runtime

/** Compose runtime's KeyInfo: a group's key and its optional object key. */
class KeyInfo(val key: Any?, val objectKey: Any?)
