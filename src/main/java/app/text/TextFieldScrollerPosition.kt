package app.text

import androidx.compose.foundation.gestures.Orientation

/** Compose foundation's TextFieldScrollerPosition: a text field's scroll position along an axis, from an initial offset. */
class TextFieldScrollerPosition(val orientation: Orientation, val initial: Float)
