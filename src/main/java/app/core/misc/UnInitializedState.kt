package app.core.misc

/** DataStore's State.UnInitialized: nothing read yet. */
class UnInitializedState private constructor() : CacheState(-1) {
    companion object {
        /**
         * The single instance. Version -1 marks that nothing has been read.
         */
        @JvmField
        val INSTANCE = UnInitializedState()
    }
}
