package graphics

import android.view.RenderNode

/** API 23 render node helper: drops the node's display list data. */
class RenderNodeApi23 {
    /**
     * GraphicsLayerV23 calls this only when SDK_INT is below 24.
     */
    fun destroyDisplayListData(node: RenderNode) = node.destroyDisplayListData()

    companion object {
        @JvmField
        val instance = RenderNodeApi23()
    }
}
