package H0

import androidx.compose.ui.text.TextRange

/** Compose's TextRange helpers: [b] tells whether a range is collapsed (a cursor). */
object J_2 {
    fun b(range: TextRange): Boolean = range.collapsed
}
