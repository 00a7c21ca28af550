package N

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * A recomposer's lock (b), state (r), the cause of its shutdown (d) and the frame awaiter that y
 * hands out once (null when none is waiting).
 */
class x0_2(val r: MutableStateFlow<Recomposer.State>, val d: Throwable?, private var awaiter: Continuation<Unit>?) {
    val b = Any()

    fun y(): Continuation<Unit>? {
        val continuation = awaiter
        awaiter = null
        return continuation
    }
}
