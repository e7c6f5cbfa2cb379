/*
 * Bridges OkHttp socket callbacks to the opened signal and the string channel. onOpen, onClosing
 * and onFailure each complete opened, so a waiting open call resumes in every outcome; later
 * completions are ignored. The channel closes with an ApolloWebSocketClosedException carrying code
 * and reason on closing, with the throwable on failure, and with no cause on closed.
 */
package network.websocket

import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketListener(private val opened: CompletableDeferred<Unit>, private val channel: ChannelWrapper<String>) : WebSocketListener() {
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        opened.complete(Unit)
        channel.close(ApolloWebSocketClosedException(code, reason))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        opened.complete(Unit)
        channel.close(t)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        channel.offer(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are decoded as UTF-8, so the channel holds text for both frame kinds.
        channel.offer(bytes.utf8())
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        channel.close()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        opened.complete(Unit)
    }
}
