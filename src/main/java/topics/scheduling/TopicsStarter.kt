package topics.scheduling

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

private class TopicsStarter(
    private val owner: TopicsScheduler,
) {
    suspend fun invoke(flow: PointerInputScope) {
        val selector = TopicsSelector(owner)
        // awaitEachGesture restarts the selector for every new gesture after all pointers lift.
        flow.awaitEachGesture { with(selector) { invoke() } }
    }
}
