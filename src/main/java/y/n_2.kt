package y

import androidx.compose.runtime.MutableState

/** Holds the state (a) that SwitchTask kind 3 sets to the y.k_2 marker. */
class n_2(val a: MutableState<Any?>)
