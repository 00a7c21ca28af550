package g0

import android.graphics.Canvas

/** A drawing canvas over a framework canvas (u reads it, v sets it; m saves, k restores). */
class s_2 {
    private var canvas: Canvas? = null

    fun u(): Canvas? = canvas

    fun v(canvas: Canvas?) {
        this.canvas = canvas
    }

    fun m() {
        canvas!!.save()
    }

    fun k() {
        canvas!!.restore()
    }
}
