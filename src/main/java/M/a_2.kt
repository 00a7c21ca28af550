package M

import androidx.compose.runtime.MutableState

/** Holds a Boolean state (B) that SwitchTask kind 14 inverts. */
class a_2(val B: MutableState<Any?>)
