package H2

import kotlinx.coroutines.channels.Channel

/** Apollo's websocket message channel; t runs when it closes. */
class b_2(val channel: Channel<Any?>) {
    @JvmField var t: Any? = null
}
