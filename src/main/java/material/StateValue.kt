package material

/** The value a CurrentValueState is asked about in SwitchTask kind 12. */
enum class StateValue {
    /**
     * Its name() is "c", and anything that stores or compares names depends on that.
     */
    c
}
