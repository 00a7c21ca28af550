package G3

/** GoogleApiClient.ConnectionCallbacks: d = connection suspended (cause), e = connected. */
interface d_2 {
    fun d(level: Int)

    fun e()
}
