/*
 * Backs a drawing layer with a platform RenderNode: each setter stores its value in a field and
 * pushes it to the node, and most getters answer from those fields without reading the node back.
 * setPosition sets the node's bounds and keeps the size in e, which record() uses to size the
 * display list and the draw scope, and which a centred pivot follows. setOutline and setClip both
 * end in applyClip, which picks bounds or outline clipping. record() fills the node's display list
 * through the shared canvas holder and draw scope, and draw() hands the node to a
 * DisplayListCanvas.
 */
package graphics

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified

import androidx.compose.ui.unit.LayoutDirection
import canvas.AndroidCanvas
import canvas.CanvasDrawScope
import canvas.CanvasHolder
import geometry.OffsetValues
import units.Density
import units.IntSizes

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Layer implementation backed by a platform [RenderNode].
 */
class GraphicsLayerV23(
    view: View,
    val b: CanvasHolder,
    val c: CanvasDrawScope
) : GraphicsLayerImpl {

    companion object {
        /** Set until the first layer has touched every node property once. */
        @JvmField
        val z = AtomicBoolean(true)
    }

    /**
     * Matrix reused by calculateMatrix; created on the first call and refilled on every later one.
     */
    var f_2: Matrix? = null
    /**
     * True after setOutline got a non-null outline; starts false, so a requested clip starts as
     * bounds clipping.
     */
    var g: Boolean = false
    /**
     * Set when the pivot is unspecified, so setPosition re-centres the pivot whenever the size
     * changes; starts false.
     */
    var k: Boolean = false
    /**
     * n, o, p, s, t and u cache translationX, translationY, shadow elevation and rotation X, Y and
     * Z as last set, starting at 0.
     */
    var n: Float = 0f
    var o: Float = 0f
    var p: Float = 0f
    var s: Float = 0f
    var t: Float = 0f
    var u: Float = 0f
    /**
     * Clip requested through setClip; x and y below are the bounds and outline clip values last
     * sent to the node.
     */
    var w: Boolean = false
    var x: Boolean = false
    var y: Boolean = false
    /**
     * Node created with the given view; every property call of this layer goes to it.
     */
    val d: RenderNode = RenderNode.create("Compose", view)
    /**
     * Packed size from the last setPosition that changed it; 0 until then.
     */
    var e: Long = 0L
    /**
     * Compositing strategy as requested, reported by compositingStrategy().
     */
    var h: Int
    val i: Int
    /**
     * j, l and m hold alpha, scaleX and scaleY, all starting at 1.
     */
    var j: Float
    var l: Float
    var m: Float
    /**
     * q and r hold the ambient and spot shadow colours, starting at
     * LayerValues.defaultShadowColor() and changed only on SDK 28 and up.
     */
    var q: Long
    var r: Long
    var v: Float

    init {
        // The first layer reads and writes back every property once
        if (z.getAndSet(false)) {
            // Each get/set pair writes a property back with its current value; clip-to-bounds,
            // bounds, layer type and the display list are the values this block resets.
            d.setScaleX(d.getScaleX())
            d.setScaleY(d.getScaleY())
            d.setTranslationX(d.getTranslationX())
            d.setTranslationY(d.getTranslationY())
            d.setElevation(d.getElevation())
            d.setRotation(d.getRotation())
            d.setRotationX(d.getRotationX())
            d.setRotationY(d.getRotationY())
            d.setCameraDistance(d.getCameraDistance())
            d.setPivotX(d.getPivotX())
            d.setPivotY(d.getPivotY())
            d.setClipToOutline(d.getClipToOutline())
            d.setClipToBounds(false)
            d.setAlpha(d.getAlpha())
            // The result of isValid is not used here.
            d.isValid()
            d.setLeftTopRightBottom(0, 0, 0, 0)
            d.offsetLeftAndRight(0)
            d.offsetTopAndBottom(0)
            val sdk = Build.VERSION.SDK_INT
            // The shadow-colour helper is called only on SDK 28 and up; the display list goes
            // through RenderNodeApi24 from SDK 24 and RenderNodeApi23 below.
            if (sdk >= 28) {
                val helper = RenderNodeApi28.instance
                helper.setAmbientShadowColor(d, helper.ambientShadowColor(d))
                helper.setSpotShadowColor(d, helper.spotShadowColor(d))
            }
            if (sdk >= 24) {
                RenderNodeApi24.instance.discardDisplayList(d)
            } else {
                RenderNodeApi23.instance.destroyDisplayListData(d)
            }
            d.setLayerType(0)
            d.setHasOverlappingRendering(d.hasOverlappingRendering())
        }
        // Bounds clipping starts off for every layer, matching the cached x = false that applyClip()
        // compares against.
        d.setClipToBounds(false)
        // Strategy 0 takes the else branch: layer type 0, no paint, overlapping rendering true; h
        // is set to 0 to match.
        applyCompositingStrategy(0)
        h = 0
        // i is never reassigned after this; setCompositingStrategy compares it with 3.
        i = 3
        j = 1.0f
        l = 1.0f
        m = 1.0f
        q = LayerValues.defaultShadowColor()
        r = LayerValues.defaultShadowColor()
        // v holds the positive distance that setCameraDistance last received. This default is not pushed to the
        // node.
        v = 8.0f
    }

    override fun rotationX(): Float = s

    /**
     * h keeps the requested strategy even when applyCompositingStrategy is called with 1 instead.
     */
    override fun setCompositingStrategy(h: Int) {
        this.h = h
        // i stays 3, so the blend check always compares 3 with 3; if it passes, any strategy but 1
        // is applied as given, for example 2 turns overlapping rendering off, and if it fails
        // strategy 1 is applied.
        if (h != 1 && LayerValues.sameBlendMode(i, 3)) {
            applyCompositingStrategy(this.h)
        } else {
            applyCompositingStrategy(1)
        }
    }

    override fun setSpotShadowColor(r: Long) {
        // Below SDK 28 the call is ignored and r keeps its old value, so spotShadowColor() reports only a colour
        // that was actually applied.
        if (Build.VERSION.SDK_INT >= 28) {
            this.r = r
            // The node takes the colour as converted by LayerValues.toArgb, while r keeps the
            // Long.
            RenderNodeApi28.instance.setSpotShadowColor(d, LayerValues.toArgb(r))
        }
    }

    override fun calculateMatrix(): Matrix {
        // Every call returns the same instance refilled from the node, so a later call overwrites
        // what an earlier caller holds.
        var matrix = f_2
        if (matrix == null) {
            matrix = Matrix()
            f_2 = matrix
        }
        d.getMatrix(matrix)
        return matrix
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        // Right and bottom are x plus width and y plus height; x 10, y 20 with size 100 by 50
        // gives 10, 20, 110, 70.
        d.setLeftTopRightBottom(x, y, IntSizes.width(size) + x, IntSizes.height(size) + y)
        // The pivot is re-centred only when the size changed and k is set; an explicit pivot is
        // kept.
        if (!IntSizes.same(e, size)) {
            if (k) {
                d.setPivotX(IntSizes.width(size) / 2.0f)
                d.setPivotY(IntSizes.height(size) / 2.0f)
            }
            e = size
        }
    }

    override fun rotationY(): Float = t

    override fun shadowElevation(): Float = p

    override fun scaleY(): Float = m

    override fun rotationZ(): Float = u

    override fun blendMode(): Int = i

    override fun draw(canvas: AndroidCanvas) {
        val frameworkCanvas = canvas.nativeCanvas()
        (frameworkCanvas as DisplayListCanvas).drawRenderNode(d)
    }

    override fun setPivotOffset(pivot: Long) {
        // An unspecified pivot centres on the stored size, so 100 by 50 gives 50, 25, and sets k;
        // a given offset is used as is and clears k.
        if (Offset(pivot).isUnspecified) {
            k = true
            d.setPivotX(IntSizes.width(e) / 2.0f)
            d.setPivotY(IntSizes.height(e) / 2.0f)
        } else {
            k = false
            d.setPivotX(OffsetValues.x(pivot))
            d.setPivotY(OffsetValues.y(pivot))
        }
    }

    override fun ambientShadowColor(): Long = q

    fun applyCompositingStrategy(strategy: Int) {
        val node = d
        // Strategy 1 gives layer type 2 with overlapping rendering true; strategy 2 gives layer
        // type 0 with it false; any other value gives layer type 0 with it true. Every path clears
        // the layer paint.
        if (strategy == 1) {
            node.setLayerType(2)
            node.setLayerPaint(null)
        } else {
            val noOverlap = strategy == 2
            node.setLayerType(0)
            node.setLayerPaint(null)
            if (noOverlap) {
                node.setHasOverlappingRendering(false)
                return
            }
        }
        node.setHasOverlappingRendering(true)
    }

    override fun alpha(): Float = j

    override fun setRotationY(degrees: Float) {
        t = degrees
        d.setRotationY(degrees)
    }

    override fun setAlpha(alpha: Float) {
        this.j = alpha
        d.setAlpha(alpha)
    }

    override fun clip(): Boolean = w

    override fun release() {}

    override fun setRotationZ(degrees: Float) {
        this.u = degrees
        d.setRotation(degrees)
    }

    override fun setTranslationY(translationY: Float) {
        this.o = translationY
        d.setTranslationY(translationY)
    }

    override fun setScaleX(scaleX: Float) {
        l = scaleX
        d.setScaleX(scaleX)
    }

    override fun discardDisplayList() {
        // Same SDK split as in the constructor.
        if (Build.VERSION.SDK_INT >= 24) {
            RenderNodeApi24.instance.discardDisplayList(d)
        } else {
            RenderNodeApi23.instance.destroyDisplayListData(d)
        }
    }

    override fun setTranslationX(translationX: Float) {
        this.n = translationX
        d.setTranslationX(translationX)
    }

    override fun setScaleY(scaleY: Float) {
        m = scaleY
        d.setScaleY(scaleY)
    }

    fun applyClip() {
        val clip = w
        // At most one clip is on: with w set, an outline selects outline clipping, else bounds
        // clipping; with w clear both are false. The node is called only when a value differs from
        // x or y.
        val clipToBounds = clip && !g
        val clipToOutline = clip && g
        if (clipToBounds != x) {
            x = clipToBounds
            d.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != y) {
            y = clipToOutline
            d.setClipToOutline(clipToOutline)
        }
    }

    override fun setCameraDistance(distance: Float) {
        this.v = distance
        // kept positive here, handed to the node negated
        d.setCameraDistance(-distance)
    }

    /**
     * Asks the node directly, as nothing here caches it.
     */
    override fun hasDisplayList(): Boolean = d.isValid()

    override fun setOutline(outline: Outline?) {
        d.setOutline(outline)
        // g decides in applyClip() which of the two clips is used.
        g = outline != null
        // Switching between a null and non-null outline moves an active clip between bounds and
        // outline.
        applyClip()
    }

    override fun setRotationX(degrees: Float) {
        this.s = degrees
        d.setRotationX(degrees)
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: GraphicsLayer,
        block: (CanvasDrawScope) -> Unit
    ) {
        // Recording uses the size last stored by setPosition.
        val canvas = d.start(IntSizes.width(e), IntSizes.height(e))
        // The shared holder and draw scope are borrowed: their internal canvas and draw context
        // point at this recording while block runs, then get their earlier values back.
        try {
            val canvasHolder = b
            val previousCanvas = canvasHolder.androidCanvas().internalCanvas()
            canvasHolder.androidCanvas().setInternalCanvas(canvas)
            val androidCanvas = canvasHolder.androidCanvas()
            val drawScope = c
            val size = packing.IntSizes.toSize(e)
            // All five context values are read before any is changed, so the finally block can
            // restore every one.
            val previousDensity = drawScope.drawContext().density()
            val previousLayoutDirection = drawScope.drawContext().layoutDirection()
            val previousTarget = drawScope.drawContext().canvas()
            val previousSize = drawScope.drawContext().size()
            val previousLayer = drawScope.drawContext().graphicsLayer()
            val drawContext = drawScope.drawContext()
            drawContext.setDensity(density)
            drawContext.setLayoutDirection(layoutDirection)
            drawContext.setCanvas(androidCanvas)
            drawContext.setSize(size)
            drawContext.setGraphicsLayer(layer)
            // restore() runs in the finally, so it always pairs with this save().
            androidCanvas.save()
            try {
                block(drawScope)
            } finally {
                androidCanvas.restore()
                val restoredContext = drawScope.drawContext()
                restoredContext.setDensity(previousDensity)
                restoredContext.setLayoutDirection(previousLayoutDirection)
                restoredContext.setCanvas(previousTarget)
                restoredContext.setSize(previousSize)
                restoredContext.setGraphicsLayer(previousLayer)
            }
            canvasHolder.androidCanvas().setInternalCanvas(previousCanvas)
        } finally {
            // end runs in the outer finally, so the recording opened by start is closed even if
            // block throws.
            d.end(canvas)
        }
    }

    override fun scaleX(): Float = l

    override fun setShadowElevation(elevation: Float) {
        this.p = elevation
        d.setElevation(elevation)
    }

    override fun translationY(): Float = o

    override fun spotShadowColor(): Long = r

    /**
     * As in setSpotShadowColor, below SDK 28 both q and the node stay unchanged.
     */
    override fun setAmbientShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.q = color
            RenderNodeApi28.instance.setAmbientShadowColor(d, LayerValues.toArgb(color))
        }
    }

    override fun cameraDistance(): Float = v

    override fun translationX(): Float = n

    override fun setClip(clip: Boolean) {
        // With no outline set, a requested clip clips to bounds.
        this.w = clip
        applyClip()
    }

    override fun compositingStrategy(): Int = h
}
