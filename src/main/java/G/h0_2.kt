package G

import androidx.compose.ui.input.key.Key

/** Compose foundation's MappedKeys: the keys the text key mapping reads. */
object h0_2 {
    val c = Key.H
    val h = Key.Backslash
    val i = Key.DirectionLeft
    val j = Key.DirectionRight
    val k = Key.DirectionUp
    val l = Key.DirectionDown
    val o = Key.MoveHome
    val p = Key.MoveEnd
    val s = Key.Backspace
    val t = Key.Delete
}
