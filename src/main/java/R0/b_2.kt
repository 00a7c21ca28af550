package R0

import androidx.compose.runtime.MutableState

/** A shader brush span: its brush (a, whose shader is c) and the size state (c, an f0.f). */
class b_2(val a: Brush, val c: MutableState<Any?>) {
    class Brush(val c: Any?)
}
