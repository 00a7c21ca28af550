package app.tasks

import androidx.datastore.core.DataStore

/** A holder of a DataStore. */
class DataStoreHolder(val dataStore: DataStore<*>)
