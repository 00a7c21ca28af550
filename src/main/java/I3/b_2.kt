package I3

/** BaseGmsClient.BaseConnectionCallbacks. */
interface b_2 {
    fun d(level: Int)

    fun e()
}
