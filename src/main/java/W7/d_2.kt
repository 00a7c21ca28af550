package W7

/** OkHttp's TaskRunner; i is the shared instance. */
class d_2 {
    companion object {
        @JvmField
        val i = d_2()
    }
}
