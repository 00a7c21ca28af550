package j0

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified

import g0.L_2
import g0.s_2
import g0.t_2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Layer implementation backed by a platform [RenderNode].
 */
class e_2(
    view: View,
    val b: t_2,
    val c: i0.b_2
) : d_2 {

    companion object {
        /** Set until the first layer has touched every node property once. */
        @JvmField
        val z = AtomicBoolean(true)
    }

    var f_2: Matrix? = null
    var g: Boolean = false
    var k: Boolean = false
    var n: Float = 0f
    var o: Float = 0f
    var p: Float = 0f
    var s: Float = 0f
    var t: Float = 0f
    var u: Float = 0f
    var w: Boolean = false
    var x: Boolean = false
    var y: Boolean = false
    val d: RenderNode = RenderNode.create("Compose", view)
    var e: Long = 0L
    var h: Int
    val i: Int
    var j: Float
    var l: Float
    var m: Float
    var q: Long
    var r: Long
    var v: Float

    init {
        // The first layer reads and writes back every property once
        if (z.getAndSet(false)) {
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
            d.isValid()
            d.setLeftTopRightBottom(0, 0, 0, 0)
            d.offsetLeftAndRight(0)
            d.offsetTopAndBottom(0)
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                val helper = m_2.a
                helper.c(d, helper.a(d))
                helper.d(d, helper.b(d))
            }
            if (sdk >= 24) {
                l_2.a.a(d)
            } else {
                k_2.a.a(d)
            }
            d.setLayerType(0)
            d.setHasOverlappingRendering(d.hasOverlappingRendering())
        }
        // Bounds clipping starts off for every layer, matching the cached x = false that l()
        // compares against.
        d.setClipToBounds(false)
        // Strategy 0 gives layer type 0 with overlapping rendering on.
        N(0)
        h = 0
        // i is never reassigned after this; B compares it with 3.
        i = 3
        j = 1.0f
        l = 1.0f
        m = 1.0f
        q = L_2.r()
        r = L_2.r()
        // v holds the positive distance that m last received. This default is not pushed to the
        // node.
        v = 8.0f
    }

    override fun A(): Float = s

    /**
     * h keeps the requested strategy even when N is called with 1 instead.
     */
    override fun B(h: Int) {
        this.h = h
        if (h != 1 && L_2.m(i, 3)) {
            N(this.h)
        } else {
            N(1)
        }
    }

    override fun C(r: Long) {
        // Below SDK 28 the call is ignored and r keeps its old value, so u() reports only a colour
        // that was actually applied.
        if (Build.VERSION.SDK_INT >= 28) {
            this.r = r
            m_2.a.d(d, L_2.A(r))
        }
    }

    /**
     * One Matrix is allocated and reused. Each call overwrites it, so a caller must copy it to
     * keep a value.
     */
    override fun D(): Matrix {
        var matrix = f_2
        if (matrix == null) {
            matrix = Matrix()
            f_2 = matrix
        }
        d.getMatrix(matrix)
        return matrix
    }

    override fun E(x: Int, y: Int, size: Long) {
        // right = x + width and bottom = y + height; for example, x = 10 with width 100 gives
        // right = 110.
        d.setLeftTopRightBottom(x, y, U0.j_2.c(size) + x, U0.j_2.b(size) + y)
        // The pivot is recentred only when the size changes and centred mode (k) is on. An
        // explicit pivot is left alone.
        if (!U0.j_2.a(e, size)) {
            if (k) {
                d.setPivotX(U0.j_2.c(size) / 2.0f)
                d.setPivotY(U0.j_2.b(size) / 2.0f)
            }
            e = size
        }
    }

    override fun F(): Float = t

    override fun G(): Float = p

    override fun H(): Float = m

    override fun I(): Float = u

    override fun J(): Int = i

    override fun K(canvas: s_2) {
        val frameworkCanvas = g0.d_2.a(canvas)
        (frameworkCanvas as DisplayListCanvas).drawRenderNode(d)
    }

    override fun L(pivot: Long) {
        // In centred mode the pivot follows the last size e, so 200x100 gives a pivot of 100, 50.
        if (Offset(pivot).isUnspecified) {
            k = true
            d.setPivotX(U0.j_2.c(e) / 2.0f)
            d.setPivotY(U0.j_2.b(e) / 2.0f)
        } else {
            k = false
            d.setPivotX(f0.c_2.d(pivot))
            d.setPivotY(f0.c_2.e(pivot))
        }
    }

    override fun M(): Long = q

    /**
     * Strategy 1 uses layer type 2. Strategy 2 uses type 0 without overlapping rendering. Any
     * other value uses type 0 with overlapping rendering.
     */
    fun N(strategy: Int) {
        val node = d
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

    override fun a(): Float = j

    override fun b(degrees: Float) {
        t = degrees
        d.setRotationY(degrees)
    }

    override fun c(alpha: Float) {
        this.j = alpha
        d.setAlpha(alpha)
    }

    override fun d(): Boolean = w

    override fun e() {}

    override fun f(degrees: Float) {
        this.u = degrees
        d.setRotation(degrees)
    }

    override fun g(translationY: Float) {
        this.o = translationY
        d.setTranslationY(translationY)
    }

    override fun h(scaleX: Float) {
        l = scaleX
        d.setScaleX(scaleX)
    }

    override fun i() {
        if (Build.VERSION.SDK_INT >= 24) {
            l_2.a.a(d)
        } else {
            k_2.a.a(d)
        }
    }

    override fun j(translationX: Float) {
        this.n = translationX
        d.setTranslationX(translationX)
    }

    override fun k(scaleY: Float) {
        m = scaleY
        d.setScaleY(scaleY)
    }

    /**
     * Bounds and outline clipping never both apply: with an outline (g) clipping goes to the
     * outline, otherwise to bounds. The node is called only when the cached x or y differs.
     */
    fun l() {
        val clip = w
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

    override fun m(distance: Float) {
        this.v = distance
        // kept positive here, handed to the node negated
        d.setCameraDistance(-distance)
    }

    override fun n(): Boolean = d.isValid()

    override fun o(outline: Outline?) {
        d.setOutline(outline)
        // g decides in l() which of the two clips is used.
        g = outline != null
        l()
    }

    override fun p(degrees: Float) {
        this.s = degrees
        d.setRotationX(degrees)
    }

    override fun q(
        density: U0.b_2,
        layoutDirection: U0.k_2,
        layer: b_2,
        block: (i0.b_2) -> Unit
    ) {
        // Recording uses the size last stored by E.
        val canvas = d.start(U0.j_2.c(e), U0.j_2.b(e))
        try {
            val canvasHolder = b
            val previousCanvas = canvasHolder.a().u()
            canvasHolder.a().v(canvas)
            val androidCanvas = canvasHolder.a()
            val drawScope = c
            val size = packing.IntSizes.toSize(e)
            // The draw context's five fields are saved so that the finally below restores them
            // even if block throws.
            val previousDensity = drawScope.y().A()
            val previousLayoutDirection = drawScope.y().H()
            val previousTarget = drawScope.y().w()
            val previousSize = drawScope.y().J()
            val previousLayer = drawScope.y().E()
            val drawContext = drawScope.y()
            drawContext.U(density)
            drawContext.W(layoutDirection)
            drawContext.T(androidCanvas)
            drawContext.X(size)
            drawContext.V(layer)
            // k() runs in the finally, so it always pairs with this m().
            androidCanvas.m()
            try {
                block(drawScope)
            } finally {
                androidCanvas.k()
                val restoredContext = drawScope.y()
                restoredContext.U(previousDensity)
                restoredContext.W(previousLayoutDirection)
                restoredContext.T(previousTarget)
                restoredContext.X(previousSize)
                restoredContext.V(previousLayer)
            }
            canvasHolder.a().v(previousCanvas)
        } finally {
            // end always runs, so a started recording is always closed.
            d.end(canvas)
        }
    }

    override fun r(): Float = l

    override fun s(elevation: Float) {
        this.p = elevation
        d.setElevation(elevation)
    }

    override fun t(): Float = o

    override fun u(): Long = r

    /**
     * As in C, below SDK 28 both q and the node stay unchanged.
     */
    override fun v(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.q = color
            m_2.a.c(d, L_2.A(color))
        }
    }

    override fun w(): Float = v

    override fun x(): Float = n

    override fun y(clip: Boolean) {
        this.w = clip
        l()
    }

    override fun z(): Int = h
}
