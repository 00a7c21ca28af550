package app.runtime

import androidx.compose.runtime.Recomposer.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The parts of Compose's Recomposer that its frame clock's awaiter callback uses: the state lock,
 * the state, the cause of its shutdown and the frame awaiter that [deriveStateLocked] hands out once
 * (null when none is waiting).
 */
class Recomposer(val state: MutableStateFlow<State>, val closeCause: Throwable?, private var awaiter: Continuation<Unit>?) {
    val stateLock = Any()

    fun deriveStateLocked(): Continuation<Unit>? {
        val continuation = awaiter
        awaiter = null
        return continuation
    }
}
