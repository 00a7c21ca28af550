package J1

import kotlin.coroutines.Continuation

// The transform a PreferenceDataStore hands its wrapped DataStore: runs the caller's transform.
fun c_2(transform: F6.e_2, completion: Continuation<*>?): F6.e_2 = { transform(it) }
