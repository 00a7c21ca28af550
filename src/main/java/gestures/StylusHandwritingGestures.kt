/*
 * Runs StylusHandwritingDetector once per gesture on a pointer input scope, sharing one detector
 * and one owner across gestures.
 */
package gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

private class StylusHandwritingGestures(
    private val owner: HandwritingDetectorOwner,
) {
    suspend fun invoke(flow: PointerInputScope) {
        val selector = StylusHandwritingDetector(owner)
        flow.awaitEachGesture { with(selector) { invoke() } }
    }
}
