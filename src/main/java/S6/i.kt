package S6

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' Channel(capacity) factory under its shrunk name. */
object i {
    fun a(capacity: Int, onBufferOverflow: Int, mask: Int): Channel<Any?> = Channel(capacity)
}
