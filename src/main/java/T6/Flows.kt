package T6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// kotlinx.coroutines flows under their shrunk names.
typealias d_2 = Flow<Any?>
typealias X_2 = MutableStateFlow<Any?>

fun MutableStateFlow<Any?>.h(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

object J_2 {
    fun c(value: Any?): X_2 = MutableStateFlow(value)
}
