package material

/** An entry ([active] when set) with its items and an optional scope to call back. */
class CallbackEntry(var active: Any?, val items: MutableList<Any?>, var scope: Scope?) {
    /** A scope with an optional callback, called with the scope and a value. */
    class Scope(var callback: Callback?)

    /**
     * A fun interface, so a Kotlin lambda can be passed as the callback.
     */
    fun interface Callback {
        fun onUpdate(scope: Scope, value: Any?)
    }
}
