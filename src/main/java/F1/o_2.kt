package F1

/** Runs a data update (read, transform, write) as a DataStore initializer does. */
interface o_2<T> {
    suspend fun a(transform: suspend (T) -> T): T
}
