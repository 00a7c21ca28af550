package F1

/** A DataStore: [b] updates the data with a transform, [c] is the flow of the data. */
interface j_2 {
    suspend fun b(e_: F6.e_2): Any?

    fun c(): T6.d_2
}
