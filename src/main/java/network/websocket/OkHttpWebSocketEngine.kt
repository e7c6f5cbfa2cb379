/*
 * Opens an OkHttp web socket for Apollo's WebSocketEngine. SocketListener pushes incoming frames
 * into a channel, and the returned WebSocketConnection reads from that channel and writes to the
 * socket. The open call suspends until the listener reports that the socket opened, began closing
 * or failed, and then links closing the channel to closing the socket.
 */
package network.websocket

import com.apollographql.apollo3.api.http.HttpHeader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class OkHttpWebSocketEngine(private val webSocketFactory: WebSocket.Factory = OkHttpClient()) : WebSocketEngine {
    override suspend fun open(url: String, headers: List<HttpHeader>): com.apollographql.apollo3.network.ws.WebSocketConnection {
        // Channel.UNLIMITED puts no capacity bound on the underlying channel that the listener
        // fills.
        val channel = ChannelWrapper<String>(Channel(Channel.UNLIMITED))
        val opened = CompletableDeferred<Unit>()
        val webSocket = webSocketFactory.newWebSocket(
                Request.Builder()
                        .url(url)
                        .headers(headers.toHeaders())
                        .build(),
                SocketListener(opened, channel)
        )
        // We need to ensure we are not sending data until onOpen is called, so let's wait for opened.
        opened.await()
        // In RFC 6455, close code 1001 means "going away".
        channel.onClose {
            webSocket.close(1001, null)
        }
        return WebSocketConnection(channel, webSocket)
    }
}
