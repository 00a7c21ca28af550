package j0

import android.view.RenderNode

/** API 23 render node helper: drops the node's display list data. */
class k_2 {
    fun a(node: RenderNode) = node.destroyDisplayListData()

    companion object {
        @JvmField
        val a = k_2()
    }
}
