package app.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints

/**
 * What Compose foundation's TextAnnotatedStringNode and TextStringSimpleNode share here: a text node with an
 * optional text substitution; it lays out and draws its child as is.
 */
abstract class TextSubstitutionNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    /**
     * Stays null unless a caller sets it; nothing in this class reads it.
     */
    var textSubstitution: Any? = null

    /**
     * Passes the constraints through unchanged and takes the child's size, so the node adds no
     * size of its own.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    /**
     * Without drawContent the child would not be drawn at all.
     */
    override fun ContentDrawScope.draw() {
        drawContent()
    }

    /**
     * Adds no semantics properties.
     */
    override fun SemanticsPropertyReceiver.applySemantics() {
    }
}
