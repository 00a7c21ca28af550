package canvas

import android.graphics.Canvas

/** A drawing canvas over a framework canvas. */
class AndroidCanvas {
    private var internalCanvas: Canvas? = null

    fun internalCanvas(): Canvas? = internalCanvas

    fun setInternalCanvas(canvas: Canvas?) {
        internalCanvas = canvas
    }

    /** The framework canvas under this one. */
    fun nativeCanvas(): Canvas = internalCanvas!!

    /**
     * save, restore and nativeCanvas all throw NullPointerException until setInternalCanvas
     * supplies a canvas.
     */
    fun save() {
        internalCanvas!!.save()
    }

    fun restore() {
        internalCanvas!!.restore()
    }
}
