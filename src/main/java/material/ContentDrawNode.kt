package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** A drawing node that draws its content as is. */
class ContentDrawNode : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        // Without this call the node's own content would not be drawn.
        drawContent()
    }
}
