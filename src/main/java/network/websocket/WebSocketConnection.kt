/*
 * Adapts an OkHttp socket and the listener-fed channel to Apollo's WebSocketConnection: sends go
 * straight to the socket, and receive suspends on the channel.
 */
package network.websocket

import okhttp3.WebSocket
import okio.ByteString

class WebSocketConnection(
        private val channel: ChannelWrapper<String>,
        private val socket: WebSocket
) : com.apollographql.apollo3.network.ws.WebSocketConnection {
    override fun send(data: ByteString) {
        // OkHttp's send returns false when the message cannot be enqueued, and closing the channel
        // then ends pending receives.
        if (!(socket.send(data))) {
            channel.close()
        }
    }

    override fun send(string: String) {
        if (!(socket.send(string))) {
            channel.close()
        }
    }

    override suspend fun receive(): String {
        return channel.receive()
    }

    override fun close() {
        // In RFC 6455, code 1000 is a normal closure.
        socket.close(1000, null)
    }
}
