/*
 * Drives ScrollActionRunner in two setups. The first passes a VelocityEstimator, a drag node and a
 * pointer-up change, then reads the DragStop the node's EventChannel received. That stop carries
 * the estimated velocity clamped per axis to the ViewSettings maximum, and the estimator is reset.
 * The second passes an AnchoredScope with anchors 0 and 300 and a drag delta, checking the target
 * stays within the anchors and that reverseDirection flips the delta's sign.
 */
package app.ui.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.anchors.AnchoredScope
import app.anchors.AnchoredState
import app.channels.EventChannel
import geometry.OffsetValues
import app.platform.ViewSettings
import units.VelocityPair
import app.velocity.VelocityEstimator
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollActionRunnerTest {

    @Test
    fun dragEndSendsTheFlingVelocityLimitedToTheMaximum() {
        val estimator = VelocityEstimator()
        estimator.add(0L, OffsetValues.of(0f, 0f))
        estimator.add(50L, OffsetValues.of(10f, 40f))
        val node = DragNode()
        node.events = EventChannel()
        node.viewSettings = ViewSettings(1000f)
        // pressed false after previousPressed true makes this a pointer-up at 100 ms at (20, 200),
        // following (10, 40) at 50 ms.
        val up = PointerInputChange(
            PointerId(0L), 100L, Offset(20f, 200f), false,
            50L, Offset(10f, 40f), true, false
        )
        ScrollActionRunner(estimator, 0, node).invoke(up)
        val stop = node.events.poll() as DragStop
        // x: 20 px in 100 ms = 200 px/s; y: 200 px in 100 ms = 2000 px/s, limited to 1000
        assertEquals(200f, VelocityPair.getX(stop.velocity), 0.01f)
        assertEquals(1000f, VelocityPair.getY(stop.velocity), 0.01f)
        // The estimator held samples up to 50 ms, so lastTime reading 0 shows the up reset it.
        assertEquals(0L, estimator.lastTime)
    }

    @Test
    fun anchoredDragIsClampedToTheAnchors() {
        val state = AnchoredState(mapOf("closed" to 0f, "open" to 300f))
        state.target.value = 280f
        val target = DragTargetNode()
        // 280 + 50 = 330 lies past the top anchor, so the target stops at 300.
        ScrollActionRunner(AnchoredScope(state), 1, target).invoke(DragDelta(OffsetValues.of(0f, 50f)))
        assertEquals(300f, state.target.value, 0f)
        target.reverseDirection = true
        // With reverseDirection the same +50 delta is applied as -50: 300 - 50 = 250.
        ScrollActionRunner(AnchoredScope(state), 1, target).invoke(DragDelta(OffsetValues.of(0f, 50f)))
        assertEquals(250f, state.target.value, 0f)
    }
}
