package app.text

import app.ui.scroll.DragAxis

/** Compose foundation's TextFieldScrollerPosition: a text field's scroll position along an axis, from an initial offset. */
class TextFieldScrollerPosition(val orientation: DragAxis, val initial: Float)
