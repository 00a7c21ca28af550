package I3

/** BaseGmsClient.BaseOnConnectionFailedListener. */
interface c_2 {
    fun f(b_: F3.b_2)
}
