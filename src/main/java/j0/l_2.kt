package j0

import android.view.RenderNode

/** API 24+ render node helper: discards the node's display list. */
class l_2 {
    fun a(node: RenderNode) = node.discardDisplayList()

    companion object {
        @JvmField
        val a = l_2()
    }
}
