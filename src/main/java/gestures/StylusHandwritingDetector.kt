/*
 * Detects the start of stylus handwriting within one gesture. It waits for an unconsumed stylus or
 * eraser down, then follows that pointer until it passes the handwriting slop or the long-press
 * timeout ends. It then asks the owner whether to take over, and if so consumes that pointer's
 * events until it lifts.
 */
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

internal class StylusHandwritingDetector(
    private val owner: HandwritingDetectorOwner,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        val scope = this
        val origin = awaitFirstDown(
            requireUnconsumed = true,
            pass = PointerEventPass.Initial
        )
        if (origin.type != PointerType.Stylus &&
            origin.type != PointerType.Eraser
        ) return

        val dims = scope.size
        // Events inside the bounds, or any event when owner is focused, are read in the Initial
        // pass ahead of children; outside the bounds, the Main pass lets children see them first.
        val dispatch =
            if (owner.isFocused || origin.position.x >= 0f && origin.position.x < dims.width &&
                origin.position.y >= 0f && origin.position.y < dims.height
            ) {
                PointerEventPass.Initial
            } else {
                PointerEventPass.Main
            }

        var result = awaitPointerEvent(dispatch)

        // Waits until the pointer moves past the slop before the timeout runs out.
        suspend fun AwaitPointerEventScope.nextEligible(): PointerInputChange? {
            while (true) {
                // No match means the pointer lifted or another handler consumed it, and detection
                // stops.
                val candidate = result.changes.firstOrNull {
                    !it.isConsumed && it.id == origin.id && it.pressed
                } ?: return null

                // The timeout is checked first. With a 400 ms timeout, a move 450 ms after the
                // down ends detection even if it is past the slop. A move exactly at the slop does
                // not count.
                if (candidate.uptimeMillis - origin.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis) return null
                if ((candidate.position - origin.position).getDistance() > scope.viewConfiguration.handwritingSlop
                ) return candidate

                result = awaitPointerEvent(dispatch)
            }
        }

        val first = nextEligible() ?: return
        // The crossing event is consumed only when the owner returns true, and otherwise children
        // still receive it.
        if (!owner.onHandwritingSlopExceeded()) return

        first.consume()

        // The rest of the stroke is read in the Initial pass so children never see it.
        result = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val next = result.changes.firstOrNull {
                !it.isConsumed && it.id == origin.id && it.pressed
            } ?: break
            next.consume()
            result = awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
