package e0

import androidx.compose.ui.focus.FocusDirection

/** Compose's focus directions under their shrunk names. */
object h_2 {
    val x = FocusDirection.Enter
}
