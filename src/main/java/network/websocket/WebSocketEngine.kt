package network.websocket

import com.apollographql.apollo3.api.http.HttpHeader as ApolloHttpHeader
import com.apollographql.apollo3.network.ws.WebSocketConnection
import okhttp3.Headers

/** A header sent with the socket's opening request. */
typealias HttpHeader = ApolloHttpHeader

/** An open socket: frames go out through send and come in through receive. */
typealias Connection = WebSocketConnection

/**
 * Opens a web socket to url with the given headers and returns once it is open.
 */
interface WebSocketEngine {
    suspend fun open(url: String, headers: List<HttpHeader>): Connection
}

internal fun List<HttpHeader>.toHeaders(): Headers =
    Headers.Builder().also { builder -> forEach { builder.add(it.name, it.value) } }.build()
