package canvas

/** Draw scope over a canvas, with its draw context. */
class CanvasDrawScope {
    /**
     * Created once, so drawContext returns the same instance on every call.
     */
    private val drawContext = DrawContext()

    fun drawContext(): DrawContext = drawContext
}
