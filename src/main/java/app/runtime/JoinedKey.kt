package app.runtime

/** Compose runtime's JoinedKey: a group key joined with an object key; equal when both parts are equal. */
data class JoinedKey(val left: Any?, val right: Any?)
