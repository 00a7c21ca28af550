package app.core.misc

import kotlinx.coroutines.channels.Channel

/** Apollo's websocket message channel; [onClose] runs when it closes. */
class MessageChannel(val channel: Channel<Any?>) {
    /**
     * While this is null, nothing runs when the channel closes.
     */
    @JvmField var onClose: Any? = null
}
