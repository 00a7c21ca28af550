package j0

import android.graphics.Matrix
import android.graphics.Outline

/**
 * A graphics layer implementation: its alpha, scale, translation, rotation, elevation, camera
 * distance, pivot, clip, outline, shadow colours, compositing strategy, position and size, and its
 * recorded drawing.
 */
interface d_2 {
    /** rotationX */
    fun A(): Float
    /** sets the compositing strategy */
    fun B(h: Int)
    /** sets the spot shadow colour */
    fun C(r: Long)
    /** the layer's transform */
    fun D(): Matrix
    /** sets position and size */
    fun E(x: Int, y: Int, size: Long)
    /** rotationY */
    fun F(): Float
    /** shadow elevation */
    fun G(): Float
    /** scaleY */
    fun H(): Float
    /** rotationZ */
    fun I(): Float
    /** blend mode */
    fun J(): Int
    /** draws the layer into a canvas */
    fun K(canvas: g0.s_2)
    /** sets the pivot offset (unspecified = centre) */
    fun L(pivot: Long)
    /** ambient shadow colour */
    fun M(): Long
    /** alpha */
    fun a(): Float
    fun b(degrees: Float)
    fun c(alpha: Float)
    /** clip */
    fun d(): Boolean
    /** releases the layer */
    fun e()
    fun f(degrees: Float)
    fun g(translationY: Float)
    fun h(scaleX: Float)
    /** discards the recorded drawing */
    fun i()
    fun j(translationX: Float)
    fun k(scaleY: Float)
    /** sets the camera distance */
    fun m(distance: Float)
    /** whether a recorded drawing is held */
    fun n(): Boolean
    fun o(outline: Outline?)
    fun p(degrees: Float)
    /** records block's drawing */
    fun q(density: U0.b_2, layoutDirection: U0.k_2, layer: b_2, block: (i0.b_2) -> Unit)
    /** scaleX */
    fun r(): Float
    fun s(elevation: Float)
    /** translationY */
    fun t(): Float
    /** spot shadow colour */
    fun u(): Long
    /** sets the ambient shadow colour */
    fun v(color: Long)
    /** camera distance */
    fun w(): Float
    /** translationX */
    fun x(): Float
    fun y(clip: Boolean)
    /** compositing strategy */
    fun z(): Int
}
