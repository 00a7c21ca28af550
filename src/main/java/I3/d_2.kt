package I3

/** BaseGmsClient.ConnectionProgressReportCallbacks: the service binding's result. */
interface d_2 {
    fun a(b_: F3.b_2)
}
