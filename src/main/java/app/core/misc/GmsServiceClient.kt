package I3

/** BaseGmsClient: d gets the remote service for the scopes s(); H hears of failed connections. */
abstract class e_2 {
    @JvmField var H: c_2? = null

    abstract fun d(accountAccessor: Any?, scopes: Set<*>)

    abstract fun s(): Set<*>
}
