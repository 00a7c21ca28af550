package L

/** A state holding a current value; a gives the state u is asked on, u tells whether it holds the value. */
class h0_2(var currentValue: f0_2) {
    fun u(value: f0_2): Boolean = currentValue == value

    companion object {
        fun a(state: h0_2): h0_2 = state
    }
}
