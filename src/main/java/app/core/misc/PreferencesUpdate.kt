package app.core.misc

/** The transform a PreferenceDataStore hands its wrapped DataStore: runs the caller's transform. */
fun preferencesUpdate(transform: suspend (Any?) -> Any?): suspend (Any?) -> Any? = { transform(it) }
