package G

import android.view.KeyEvent

/** Compose foundation's KeyMapping: a key event to a key command code (0: none). */
interface Q_2 {
    fun g(event: KeyEvent): Int
}
