/*
 * A mutable holder of what a draw pass needs, each value with a plain getter and setter and no
 * checks. The defaults are a null density, canvas and layer, a left-to-right direction and a
 * packed size of 0.
 */
package canvas

import androidx.compose.ui.unit.LayoutDirection
import graphics.GraphicsLayer
import units.Density

/** Draw context: density, layout direction, canvas, packed size and the recording layer. */
class DrawContext {
    private var density: Density? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    private var canvas: AndroidCanvas? = null
    /**
     * The size is packed into one Long; it stays 0 until setSize is called.
     */
    private var size: Long = 0L
    private var graphicsLayer: GraphicsLayer? = null

    fun density(): Density? = density
    fun setDensity(value: Density?) { density = value }
    fun layoutDirection(): LayoutDirection = layoutDirection
    fun setLayoutDirection(value: LayoutDirection) { layoutDirection = value }
    fun canvas(): AndroidCanvas? = canvas
    fun setCanvas(value: AndroidCanvas?) { canvas = value }
    fun size(): Long = size
    fun setSize(value: Long) { size = value }
    fun graphicsLayer(): GraphicsLayer? = graphicsLayer
    fun setGraphicsLayer(value: GraphicsLayer?) { graphicsLayer = value }
}
