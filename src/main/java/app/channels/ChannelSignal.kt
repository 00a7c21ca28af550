package app.channels

import kotlinx.coroutines.channels.Channel

/** Sends on a channel without suspending. */
class ChannelSignal(private val channel: Channel<Any?>) {
    /** True when the value was sent. */
    fun trySend(value: Any?): Boolean = channel.trySend(value).isSuccess
}
