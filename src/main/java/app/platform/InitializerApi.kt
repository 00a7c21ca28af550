package app.platform

/** Runs a data update (read, transform, write) as a DataStore initializer does (DataStore's InitializerApi). */
interface InitializerApi<T> {
    /**
     * Returns the new data that transform produced.
     */
    suspend fun updateData(transform: suspend (T) -> T): T
}
