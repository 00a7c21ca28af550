package material

/** A state holding a current value; [isAt] tells whether it holds a given value. */
class CurrentValueState(var currentValue: StateValue) {
    /**
     * Enum equality, so it is true only for that very constant.
     */
    fun isAt(value: StateValue): Boolean = currentValue == value

    companion object {
        /** The state [isAt] is asked on. */
        fun of(state: CurrentValueState): CurrentValueState = state
    }
}
