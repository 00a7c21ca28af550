package gestures

/**
 * Owner of the stylus handwriting detector: whether it is focused (events are then read ahead of
 * children everywhere) and the callback run once the handwriting slop is passed, telling whether
 * handwriting starts.
 */
internal interface HandwritingDetectorOwner {
    val isFocused: Boolean

    /**
     * Returning false leaves the stroke unconsumed for other handlers.
     */
    fun onHandwritingSlopExceeded(): Boolean
}
