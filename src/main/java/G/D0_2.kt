package G

import app.ui.scroll.DragAxis

/** The scroll position of a text field along an axis, from an initial offset. */
class D0_2(val orientation: DragAxis, val initial: Float)
