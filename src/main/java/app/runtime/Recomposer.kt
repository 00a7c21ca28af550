package app.runtime

import androidx.compose.runtime.Recomposer.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The parts of Compose's Recomposer that its frame clock's awaiter callback and its effect job's
 * completion handlers use: the state lock, the state, the runner job and the pending work, the cause
 * of its shutdown and the frame awaiter that [deriveStateLocked] hands out once (null when none is
 * waiting). State, job, work and cause change under [stateLock].
 */
class Recomposer(@JvmField val state: MutableStateFlow<State>, @JvmField var closeCause: Throwable?, private var awaiter: Continuation<Unit>?) {
    @JvmField
    val stateLock = Any()

    @JvmField
    var runnerJob: Job? = null

    @JvmField
    var workContinuation: Any? = null

    fun deriveStateLocked(): Continuation<Unit>? {
        // Hands the awaiter out once; it is cleared, so a second call gets null.
        val continuation = awaiter
        awaiter = null
        return continuation
    }
}
