package X0

import androidx.compose.ui.unit.IntSize

/** A popup: the coordinates of its parent (reached through h) and the size of its content, once known. */
class r_2(private val parentCoordinates: Coordinates?, private val popupContentSize: IntSize?) {
    /** Layout coordinates; C tells whether they are attached. */
    interface Coordinates {
        fun C(): Boolean
    }

    fun getPopupContentSize_bOM6tXw(): IntSize? = popupContentSize

    companion object {
        fun h(popup: r_2): Coordinates? = popup.parentCoordinates
    }
}
