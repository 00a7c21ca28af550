package G3

/** GoogleApiClient.OnConnectionFailedListener. */
interface e_2 {
    fun f(b_: F3.b_2)
}
