package j0

import android.view.RenderNode

/** API 28+ render node helper: ambient (a, c) and spot (b, d) shadow colours as ARGB. */
class m_2 {
    fun a(node: RenderNode): Int = node.ambientShadowColor

    fun b(node: RenderNode): Int = node.spotShadowColor

    fun c(node: RenderNode, color: Int) {
        node.setAmbientShadowColor(color)
    }

    fun d(node: RenderNode, color: Int) {
        node.setSpotShadowColor(color)
    }

    companion object {
        @JvmField
        val a = m_2()
    }
}
