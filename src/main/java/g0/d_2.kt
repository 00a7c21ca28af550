package g0

import android.graphics.Canvas

/** The framework canvas under a drawing canvas. */
object d_2 {
    fun a(canvas: s_2): Canvas = canvas.u()!!
}
