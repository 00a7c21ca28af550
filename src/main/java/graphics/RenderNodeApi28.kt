package graphics

import android.view.RenderNode

/** API 28+ render node helper: the ambient and spot shadow colours as ARGB. */
class RenderNodeApi28 {
    /**
     * Call only on SDK 28 and up; GraphicsLayerV23 checks SDK_INT before every use. Colours here
     * are ARGB ints, not packed.
     */
    fun ambientShadowColor(node: RenderNode): Int = node.ambientShadowColor

    fun spotShadowColor(node: RenderNode): Int = node.spotShadowColor

    fun setAmbientShadowColor(node: RenderNode, color: Int) {
        node.setAmbientShadowColor(color)
    }

    fun setSpotShadowColor(node: RenderNode, color: Int) {
        node.setSpotShadowColor(color)
    }

    companion object {
        @JvmField
        val instance = RenderNodeApi28()
    }
}
