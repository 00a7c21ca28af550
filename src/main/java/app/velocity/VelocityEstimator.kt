package app.velocity

import androidx.compose.ui.input.pointer.PointerInputChange
import geometry.OffsetValues
import app.tracking.AxisTracker

/** Tracks pointer positions on both axes to estimate the velocity at the end of a drag. */
class VelocityEstimator {
    @JvmField
    val xAxis = AxisTracker()

    @JvmField
    val yAxis = AxisTracker()

    @JvmField
    var lastTime = 0L

    fun add(time: Long, position: Long) {
        // Both axes get the same timestamp, so their samples stay paired.
        xAxis.add(time, OffsetValues.x(position))
        yAxis.add(time, OffsetValues.y(position))
        // lastTime follows the latest call, even when that time is earlier than the previous one.
        lastTime = time
    }

    fun addChange(change: PointerInputChange) {
        add(change.uptimeMillis, OffsetValues.of(change.position.x, change.position.y))
    }
}
