package app.text

import android.view.KeyEvent

/** Compose foundation's KeyMapping: a key event to a key command code (0: none). */
interface KeyMapping {
    fun map(event: KeyEvent): Int
}
