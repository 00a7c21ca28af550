package graphics

import android.graphics.Matrix
import android.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection
import canvas.AndroidCanvas
import canvas.CanvasDrawScope
import units.Density

/**
 * A graphics layer implementation: its alpha, scale, translation, rotation, elevation, camera
 * distance, pivot, clip, outline, shadow colours, compositing strategy, position and size, and its
 * recorded drawing.
 */
interface GraphicsLayerImpl {
    fun rotationX(): Float
    /**
     * In GraphicsLayerV23, 1 gives layer type 2, 2 turns overlapping rendering off, and any other
     * value gives the default.
     */
    fun setCompositingStrategy(compositingStrategy: Int)
    /**
     * Takes a packed Compose colour; GraphicsLayerV23 applies it only on SDK 28 and higher.
     */
    fun setSpotShadowColor(color: Long)
    /** The layer's transform. */
    fun calculateMatrix(): Matrix
    /** Sets position and size. */
    fun setPosition(x: Int, y: Int, size: Long)
    fun rotationY(): Float
    fun shadowElevation(): Float
    fun scaleY(): Float
    fun rotationZ(): Float
    /**
     * A Compose blend mode number.
     */
    fun blendMode(): Int
    /** Draws the layer into a canvas. */
    fun draw(canvas: AndroidCanvas)
    /** Sets the pivot offset (unspecified = centre). */
    fun setPivotOffset(pivot: Long)
    fun ambientShadowColor(): Long
    fun alpha(): Float
    fun setRotationY(degrees: Float)
    fun setAlpha(alpha: Float)
    fun clip(): Boolean
    /** Releases the layer. */
    fun release()
    fun setRotationZ(degrees: Float)
    fun setTranslationY(translationY: Float)
    fun setScaleX(scaleX: Float)
    /** Discards the recorded drawing. */
    fun discardDisplayList()
    fun setTranslationX(translationX: Float)
    fun setScaleY(scaleY: Float)
    /**
     * Takes a positive distance; GraphicsLayerV23 passes its negation to the node.
     */
    fun setCameraDistance(distance: Float)
    /** Whether a recorded drawing is held. */
    fun hasDisplayList(): Boolean
    fun setOutline(outline: Outline?)
    fun setRotationX(degrees: Float)
    /** Records block's drawing. */
    fun record(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: (CanvasDrawScope) -> Unit)
    fun scaleX(): Float
    fun setShadowElevation(elevation: Float)
    fun translationY(): Float
    fun spotShadowColor(): Long
    fun setAmbientShadowColor(color: Long)
    fun cameraDistance(): Float
    fun translationX(): Float
    fun setClip(clip: Boolean)
    fun compositingStrategy(): Int
}
