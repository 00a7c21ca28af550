package L

/** An entry (a marks it active) with its items (b) and an optional scope (c) to call back. */
class m0_2(var a: Any?, val b: MutableList<Any?>, var c: Scope?) {
    /** A scope with an optional callback (b), called with the scope and a value. */
    class Scope(var b: Callback?)

    fun interface Callback {
        fun q(scope: Scope, value: Any?)
    }
}
