package F1

/** DataStore's State.UnInitialized: nothing read yet. */
class a0_2 private constructor() : X_2(-1) {
    companion object {
        @JvmField
        val b = a0_2()
    }
}
