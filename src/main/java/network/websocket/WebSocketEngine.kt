package network.websocket

import com.apollographql.apollo3.api.http.HttpHeader
import okhttp3.Headers

/**
 * Opens a web socket to url with the given headers and returns once it is open.
 */
interface WebSocketEngine {
    suspend fun open(url: String, headers: List<HttpHeader>): com.apollographql.apollo3.network.ws.WebSocketConnection
}

internal fun List<HttpHeader>.toHeaders(): Headers =
    Headers.Builder().also { builder -> forEach { builder.add(it.name, it.value) } }.build()
