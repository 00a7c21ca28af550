package U5

import androidx.datastore.core.DataStore

/** A holder of a DataStore. */
class n_2(val a: DataStore<*>)
