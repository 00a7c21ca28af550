package material

import androidx.compose.runtime.MutableState

/** Holds a Boolean state that SwitchTask kind 14 inverts. */
class ToggleState(val state: MutableState<Any?>)
