package app.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Compose's PopupLayout: the coordinates of its parent and the size of its content, once known. */
class PopupLayout(val parentLayoutCoordinates: LayoutCoordinates?, val popupContentSize: IntSize?)
