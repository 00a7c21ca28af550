package canvas

/** Holds the one drawing canvas that layers record into. */
class CanvasHolder {
    /**
     * One canvas per holder; androidCanvas always returns this same instance.
     */
    private val androidCanvas = AndroidCanvas()

    fun androidCanvas(): AndroidCanvas = androidCanvas
}
