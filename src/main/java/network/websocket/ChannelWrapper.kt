package network.websocket

import kotlinx.coroutines.channels.Channel

/**
 * The socket's incoming frames. Closing it, from either side, runs the handler given to onClose
 * once, so the socket goes down with the channel.
 */
class ChannelWrapper<E>(private val channel: Channel<E>) {
    private var closeHandler: (() -> Unit)? = null
    private var closed = false

    fun onClose(handler: () -> Unit) {
        closeHandler = handler
    }

    fun offer(element: E): Boolean = channel.trySend(element).isSuccess

    suspend fun receive(): E = channel.receive()

    fun close(cause: Throwable? = null): Boolean {
        val first = channel.close(cause)
        if (!closed) {
            closed = true
            closeHandler?.invoke()
        }
        return first
    }
}
