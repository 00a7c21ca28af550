package graphics

import android.view.RenderNode

/** API 24+ render node helper: discards the node's display list. */
class RenderNodeApi24 {
    /**
     * GraphicsLayerV23 calls this only from SDK 24, using the API 23 helper below that.
     */
    fun discardDisplayList(node: RenderNode) = node.discardDisplayList()

    companion object {
        @JvmField
        val instance = RenderNodeApi24()
    }
}
